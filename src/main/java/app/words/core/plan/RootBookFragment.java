/*
 * Shows the roots of the chosen word book with study counts. initData finds the book id in the
 * "config" preferences and its level with BookLevel.fromBid. It then collects root rows keyed by
 * type3 (or by word), counts the other words of the book per type3, and lists each root that has
 * words as "key meaning 已学studied/total". It runs on view creation and again on every visit.
 */
package app.words.core.plan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.plan.ui.MemorizeWordActivity;
import com.lorvato.rootwords.sqlite_library.bean.BookInfo;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import app.words.core.level.BookLevel;
import lib.app.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.litepal.LitePal;

/**
 * The root-book tab: the roots (WordTable rows of type "词根") of the chosen book's words (same
 * type3), each with its meaning and how many of those words are studied.
 */
public class RootBookFragment extends BaseFragment {
    public static final String KEY_TITLE = "title";

    public TextView titleText;
    public TextView summaryText;
    public ListView rootList;

    public static RootBookFragment newInstance(String title) {
        Bundle args = new Bundle();
        // The title travels in the arguments, so a recreated fragment still has it.
        args.putString(KEY_TITLE, title);
        RootBookFragment fragment = new RootBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_root_book;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = view.findViewById(R.id.root_book_title);
        summaryText = view.findViewById(R.id.root_book_summary);
        rootList = view.findViewById(R.id.root_book_list);
        // Without arguments, the title is set to null.
        titleText.setText(getArguments() != null ? getArguments().getString(KEY_TITLE) : null);
        initData();
    }

    @Override
    public void onVisible() {
        // Reloading on every visit keeps the studied counts current after study sessions
        // elsewhere.
        super.onVisible();
        initData();
    }

    /** Lists the roots of the book chosen in the "config" preferences (all words without one). */
    @Override
    public void initData() {
        // initData can be called by onVisible before the view exists or after the fragment has
        // left its activity.
        if (rootList == null || getActivity() == null) {
            return;
        }
        // With no "bookId" saved, id 0 is used. LitePal.find gives null when no row matches, and
        // the code then falls back to ALL.
        BookInfo book = LitePal.find(BookInfo.class, getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).getInt("bookId", 0));
        BookLevel level = book != null ? BookLevel.fromBid(book.getBid()) : BookLevel.ALL;
        Map<String, String> roots = new LinkedHashMap<>();
        for (WordTable root : MemorizeWordActivity.findBookWords(level, "type = ?", "词根")) {
            // Roots are keyed by type3, the same field the book's words are grouped by below. If
            // two roots share a key, the later meaning replaces the earlier one while the first
            // position is kept.
            roots.put(root.getType3() != null ? root.getType3() : root.getWord(), root.getMeaning());
        }
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (WordTable word : MemorizeWordActivity.findBookWords(level, "type != ?", "词根")) {
            // count[0] is the number of words with this type3 and count[1] the number of those
            // studied. A word with a null type3 is grouped under the null key.
            int[] count = counts.get(word.getType3());
            if (count == null) {
                count = new int[2];
                counts.put(word.getType3(), count);
            }
            count[0]++;
            if (word.isStudy()) {
                // Example: five words under "spect", two of them studied, gives {5, 2}.
                count[1]++;
            }
        }
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, String> root : roots.entrySet()) {
            int[] count = counts.get(root.getKey());
            if (count == null) {
                // none of the root's words is in the book
                continue;
            }
            // Example line: "spect  look    已学2/5". A null meaning is printed as an empty string.
            lines.add(String.format(Locale.getDefault(), "%s  %s    已学%d/%d",
                    root.getKey(), root.getValue() == null ? "" : root.getValue(), count[1], count[0]));
        }
        // The total counts only the listed roots, so roots with no words in the book are left out.
        summaryText.setText(String.format(Locale.getDefault(), "共%d个词根", lines.size()));
        rootList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, lines));
    }
}
