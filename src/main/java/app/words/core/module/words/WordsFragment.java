/*
 * Shows one of three word lists from LitePal: learned, simple, or taken back out of the simple
 * words. showTab loads the chosen tab's WordTable rows into words, converts them into DanciBean
 * rows for that tab's adapter, and attaches that adapter. Adapters report row actions to
 * onItemAction. That method opens a card, moves a word between the lists and reloads, or redraws
 * the list. A word moved out of the simple list gets a BackWord row, which is how the third tab
 * finds it.
 */
package app.words.core.module.words;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.activity.ListAdapter;
import com.lorvato.rootwords.activity.List_chakanAdapter;
import com.lorvato.rootwords.activity.List_chexiaoAdapter;
import com.lorvato.rootwords.bean.DanciBean;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import lib.app.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.LitePalSupport;

/**
 * The words tab, three lists: studied words (ListAdapter: details, or join the simple words),
 * simple words (List_chexiaoAdapter: details, or take back out) and the words taken back out of
 * them (List_chakanAdapter: details). Action "1" shows the word's card, "2" moves it, "3" opens or
 * closes its row.
 */
public class WordsFragment extends BaseFragment {
    public static final int TAB_LEARNED = 0;
    public static final int TAB_SIMPLE = 1;
    public static final int TAB_BACK = 2;

    /**
     * The tab is remembered so that onVisible reloads the same list.
     */
    public int tab = TAB_LEARNED;
    /**
     * This list stays parallel to the current adapter's wordList, so a row position indexes both.
     */
    public List<WordTable> words = new ArrayList<>();
    public ListView listView;
    public TextView emptyText;
    public ListAdapter learnedAdapter;
    public List_chexiaoAdapter simpleAdapter;
    public List_chakanAdapter backAdapter;

    public static WordsFragment newInstance() {
        Bundle args = new Bundle();
        WordsFragment fragment = new WordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_words;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.words_list);
        emptyText = view.findViewById(R.id.words_empty);
        learnedAdapter = new ListAdapter(getActivity());
        // All three adapters send their row actions to the same handler, which uses the current
        // tab to decide what an action means.
        learnedAdapter.actionListener = this::onItemAction;
        simpleAdapter = new List_chexiaoAdapter(getActivity());
        simpleAdapter.actionListener = this::onItemAction;
        backAdapter = new List_chakanAdapter(getActivity());
        backAdapter.actionListener = this::onItemAction;
        view.findViewById(R.id.words_tab_learned).setOnClickListener(v -> showTab(TAB_LEARNED));
        view.findViewById(R.id.words_tab_simple).setOnClickListener(v -> showTab(TAB_SIMPLE));
        view.findViewById(R.id.words_tab_back).setOnClickListener(v -> showTab(TAB_BACK));
        // The first load comes only after every view and adapter above exists.
        showTab(tab);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // onVisible can run before onViewCreated has found the views and built the adapters that
        // showTab needs.
        if (listView != null) {
            showTab(tab);
        }
    }

    /** Loads the tab's words into its adapter. */
    public void showTab(int tab) {
        this.tab = tab;
        if (tab == TAB_BACK) {
            words = new ArrayList<>();
            // The newest BackWord rows come first, because their ids grow with each save. Each row
            // is looked up by its wordId in WordTable.
            for (BackWord back : LitePal.select("*").order("id desc").find(BackWord.class)) {
                words.add(LitePal.find(WordTable.class, back.wordId));
            }
        } else {
            // The simple tab takes words marked easy. The learned tab takes studied words that are
            // not easy. Both are sorted by latest study date first.
            words = LitePal.where(tab == TAB_SIMPLE ? "iseasy = 1" : "isstudy = 1 and iseasy = 0").order("studydate desc").find(WordTable.class);
        }
        List<DanciBean> beans = new ArrayList<>();
        // The beans are built in the same order as words, which keeps positions aligned.
        for (WordTable word : words) {
            beans.add(new DanciBean(word.getWord(), word.getTranslation()));
        }
        BaseAdapter adapter;
        if (tab == TAB_SIMPLE) {
            simpleAdapter.wordList = beans;
            adapter = simpleAdapter;
        } else if (tab == TAB_BACK) {
            backAdapter.wordList = beans;
            adapter = backAdapter;
        } else {
            learnedAdapter.wordList = beans;
            adapter = learnedAdapter;
        }
        listView.setAdapter(adapter);
        // The empty text appears only when the loaded list has no words.
        emptyText.setVisibility(words.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onItemAction(int position, int actionType, String msg) {
        // words is always the list the current adapter was filled from, because showTab replaces
        // both together.
        WordTable word = words.get(position);
        if ("1".equals(msg)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(word.getWord())
                    .setMessage(card(word))
                    .setPositiveButton("确定", null)
                    .show();
        } else if ("2".equals(msg)) {
            // From the learned or back tab the word becomes easy. From the simple tab it stops
            // being easy and also gets a BackWord row below.
            word.setEasy(tab != TAB_SIMPLE);
            word.update(word.getId());
            // Any earlier BackWord row for this word is removed first. Each word therefore has at
            // most one row, and a word taken out again moves to the top of the back list.
            LitePal.deleteAll(BackWord.class, "wordId = ?", String.valueOf(word.getId()));
            if (tab == TAB_SIMPLE) {
                BackWord back = new BackWord();
                back.wordId = word.getId();
                back.save();
            }
            // The reload drops the moved word from the current list.
            showTab(tab);
        } else {
            ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
        }
    }

    /** The word's sound mark, structure, explanation, meaning and example, one a line. */
    public static String card(WordTable word) {
        // Example: a null sound mark, the structure "a-b" and the meaning "m" give "a-b\nm". Empty
        // or null parts are skipped, and trim removes the final newline.
        StringBuilder sb = new StringBuilder();
        for (String line : new String[]{word.getSoundMark(), word.getStructure(), word.getExplain(),
                word.getTranslation(), word.getExample(), word.getExampleTranslation()}) {
            if (line != null && !line.isEmpty()) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString().trim();
    }

    /** A word taken back out of the simple words (latest last). */
    public static class BackWord extends LitePalSupport {
        /**
         * wordId holds the id of the WordTable row that this entry points to.
         */
        public int id;
        public int wordId;
    }
}
