/*
 * Shows a non-cancelable first-run tutorial, one PAGES row at a time, starting at the page given
 * to newInstance. The next button advances the page until the last one. On the last page it stores
 * "TUTORIAL" = false in ToastUtils.preferences, closes the dialog and calls listener. showPage
 * keeps the page index inside the table.
 */
package app.words.core.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app500qp.cocosandroid.R;

import app.toolkit.utils.ToastUtils;

/**
 * The first-run tutorial: a few pages about the four tabs, from page {@code page} on. When the
 * last page is done it stores "TUTORIAL" = false and calls {@link #listener}.
 */
public class TutorialDialog extends DialogFragment {
    public static final String KEY_PAGE = "page";
    /**
     * Each row is a title and a text. The last row's index decides which page ends the tutorial.
     */
    public static final String[][] PAGES = {
            {"首页", "设置学习目标与每日计划，每天背完计划中的新单词，这里显示今日进度。"},
            {"复盘", "按日期挑出已学单词、错词或收藏的单词，用选择题或拼写来复习。"},
            {"词根书与单词", "按词根查看所选书中的单词；单词页列出已学单词、简单词和收藏。"},
    };

    /** Called with the button's view when the tutorial is done. */
    public View.OnClickListener listener;
    public int page;
    public TextView titleText;
    public TextView contentText;
    public Button nextButton;

    public static TutorialDialog newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(KEY_PAGE, page);
        TutorialDialog fragment = new TutorialDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be cancelled with back or an outside touch, so the final button is the
        // only way to write the flag.
        setCancelable(false);
        // When there are no arguments, the tutorial starts at page 0.
        page = getArguments() != null ? getArguments().getInt(KEY_PAGE, 0) : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The title must be turned off before the dialog's content is set. getDialog is null
            // when the fragment is used as a plain embedded fragment.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_tutorial, container, false);
        titleText = view.findViewById(R.id.tutorial_title);
        contentText = view.findViewById(R.id.tutorial_text);
        nextButton = view.findViewById(R.id.tutorial_next);
        nextButton.setOnClickListener(this::onNext);
        showPage();
        return view;
    }

    public void showPage() {
        // Clamping keeps an out-of-range start page valid. Example: with three pages, 5 becomes 2
        // and -1 becomes 0.
        page = Math.max(0, Math.min(page, PAGES.length - 1));
        titleText.setText(PAGES[page][0]);
        contentText.setText(PAGES[page][1]);
        // Only the last page labels the button as the finish.
        nextButton.setText(page == PAGES.length - 1 ? "开始使用" : "下一步");
    }

    public void onNext(View v) {
        // Example: pages 0 and 1 only move forward; a press on page 2 finishes the tutorial.
        if (page < PAGES.length - 1) {
            page++;
            showPage();
            return;
        }
        // The flag is written before the dialog is dismissed, so it is stored even if listener is
        // null.
        ToastUtils.preferences.edit().putBoolean("TUTORIAL", false).apply();
        dismiss();
        if (listener != null) {
            // The listener receives the button view that was pressed.
            listener.onClick(v);
        }
    }
}
