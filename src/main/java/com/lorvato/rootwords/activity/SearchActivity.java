/*
 * Prefix search over WordTable. Both the button and the keyboard's search action call search.
 * search clears the list, runs a LIKE "text%" query ordered by word and capped at 50 rows, and
 * adds one two-line entry per word to the adapter.
 */
package com.lorvato.rootwords.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import app.toolkit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/** Looks words up in WordTable by their beginning, and lists them with their meaning. */
public class SearchActivity extends BaseActivity {
    public EditText input;
    public ArrayAdapter<String> adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        input = findViewById(R.id.search_input);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView results = findViewById(R.id.search_results);
        results.setAdapter(adapter);
        findViewById(R.id.search_button).setOnClickListener(v -> search());
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so the keyboard handles them as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    public void search() {
        // Trimming makes input of blanks only count as empty, and leading spaces are not matched.
        String text = input.getText().toString().trim();
        // The list is cleared first so an empty or fruitless search leaves no stale results.
        adapter.clear();
        if (text.isEmpty()) {
            ToastUtils.show("请输入单词");
            return;
        }
        // The text is bound as a parameter with "%" appended, so "ab" matches "able" and "about".
        // A % or _ typed by the user also acts as a wildcard.
        List<WordTable> words = LitePal.where("word like ?", text + "%").order("word").limit(50).find(WordTable.class);
        for (WordTable word : words) {
            // A missing sound mark shows as nothing. The entry reads as the word, two spaces, the
            // sound mark, then the meaning on a second line.
            adapter.add(word.getWord() + "  " + (word.getSoundMark() == null ? "" : word.getSoundMark())
                    + "\n" + word.getTranslation());
        }
        if (words.isEmpty()) {
            ToastUtils.show("未查询到数据");
        }
    }
}
