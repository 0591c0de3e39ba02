/*
 * Sets up a word-review session: the left wheel picks which words to review, the right wheel picks
 * the quiz mode, and the calendar picks a day or a day range, which is echoed into the start and
 * end labels. loadReviewWords reads the left wheel's position, runs the matching LitePal query
 * over the chosen dates, and stores the rows in the static reviewWords. It then moves to the main
 * thread, where it either toasts that nothing was found or starts NumberActivity with codes chosen
 * from the right wheel's position. The binder calls loadReviewWords from a background thread when
 * the button is clicked. initView also resets the "review_way" preference to "english".
 */
package com.lorvato.rootwords.module.review;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.app500qp.cocosandroid.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lorvato.rootwords.activity.NumberActivity;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;
import com.lorvato.rootwords.sqlite_library.table.CollectTable;
import com.zyyoona7.wheel.WheelView;

import lib.app.common.base.BaseFragment;
import app.toolkit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public class NewReviewFragment extends BaseFragment {

    /**
     * Selected position 0 to 3 picks the query branch in loadReviewWords, following the order of
     * leftOptions.
     */
    @BindView(R.id.leftWheelView)
    public WheelView<String> leftWheelView;
    /**
     * Selected position 0 to 3 picks the NumberActivity launch codes in loadReviewWords, following
     * the order of rightOptions.
     */
    @BindView(R.id.rightWheelView)
    public WheelView<String> rightWheelView;

    /**
     * List order is the contract: each index must match the case with the same number in
     * loadReviewWords' switches.
     */
    public List<String> leftOptions = new ArrayList<>();
    public List<String> rightOptions = new ArrayList<>();

    @BindView(R.id.calenderView)
    public CalendarView calendarView;
    @BindView(R.id.startDate)
    public TextView startDateTv;
    @BindView(R.id.endDate)
    public TextView endDateTv;
    @BindView(R.id.tips_word)
    public Button tipsWord;

    @BindView(R.id.tv_month_date)
    public TextView TvMonthDate;
    /**
     * Static, so every instance shares the last loaded list, and each loadReviewWords call
     * replaces it.
     */
    public static List<WordTable> reviewWords = new ArrayList<>();

    /**
     * Passes an empty argument bundle; the fragment reads nothing from it.
     */
    public static NewReviewFragment newInstance() {
        Bundle args = new Bundle();
        NewReviewFragment fragment = new NewReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_review_new_layout;
    }



    @Override
    public void initData() {
        // Clearing first keeps a repeated initData call from doubling the wheel entries.
        leftOptions.clear();
        rightOptions.clear();

        leftOptions.add("已学单词");
        leftOptions.add("危险单词");
        leftOptions.add("高危单词");
        leftOptions.add("收藏单词");

        rightOptions.add("英文选意");
        rightOptions.add("中文选词");
        rightOptions.add("单词拼写");
        rightOptions.add("听音辩意");

        leftWheelView.setSoundEffectResource(R.raw.picker_click);
        rightWheelView.setSoundEffectResource(R.raw.picker_click);
        leftWheelView.setSoundEffect(true);  //开启音效
        rightWheelView.setSoundEffect(true);  //开启音效

        leftWheelView.setData(leftOptions);  //添加数据源
        rightWheelView.setData(rightOptions);  //添加数据源
    }

    @Override
    public void initView() {
        //记录复习单词选择答题类型
        SharedPreferences.Editor editor = context.getSharedPreferences("share_date", Context.MODE_PRIVATE).edit();
        // Written each time the view is initialized, so any earlier choice stored under this key
        // is reset; apply saves in the background.
        editor.putString("review_way", "english");
        editor.apply();
        //加载日历
        TvMonthDate.setText(getResources().getString(R.string.select_date, calendarView.getCurYear(), calendarView.getCurMonth()));
        // Keeps the header in step with the month the calendar pages to.
        calendarView.setOnMonthChangeListener((year, month) -> TvMonthDate.setText(getResources().getString(R.string.select_date, year, month)));
        // On the first tap of a range (isEnd false), both labels show that day, so a one-day pick
        // reads as start equals end. The second tap only rewrites the end label. For example,
        // tapping the 3rd and then the 7th shows start 3rd and end 7th.
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                if (!isEnd) {

                    startDateTv.setText(getResources().getString(R.string.plan_review_start, String.format(Locale.getDefault(), "%d年%d月%d日", calendar.getYear(), calendar.getMonth(), calendar.getDay())));
                    endDateTv.setText(getResources().getString(R.string.plan_review_end, String.format(Locale.getDefault(), "%d年%d月%d日", calendar.getYear(), calendar.getMonth(), calendar.getDay())));

                } else {

                    endDateTv.setText(getResources().getString(R.string.plan_review_end, String.format(Locale.getDefault(), "%d年%d月%d日", calendar.getYear(), calendar.getMonth(), calendar.getDay())));

                }
            }
        });

    }

    @Override
    public void onMarkReady() {
        // Sets the readiness flag inherited from BaseFragment; nothing else happens here.
        ready = true;

    }

    /**
     * Runs blocking database queries, so it is started on a worker thread. startDate and endDate
     * are matched against studydate with an inclusive between. The calendars list is read only for
     * collected words.
     */
    public void loadReviewWords(String startDate, String endDate, List<Calendar> calendars){
        //选择哪个模块的单词，已学单词，危险单词，高危单词，收藏单词
        switch (leftWheelView.getSelectedItemPosition()) {
            case 0:
                // Learned words: studied and not marked easy.
                reviewWords = LitePal.where("studydate between ? and ? and isstudy = 1 and iseasy = 0 ", startDate, endDate).find(WordTable.class);
                break;
            case 1:
                // Dangerous words: one to three errors inclusive, not marked easy.
                reviewWords = LitePal.where("studydate between ? and ? and errorCount > 0 and errorcount <= 3 and iseasy = 0 ", startDate, endDate).find(WordTable.class);
                break;
            case 2:
                // High-risk words: four or more errors, so there is no overlap with the
                // one-to-three band.
                reviewWords = LitePal.where("studydate between ? and ? and errorcount >= 4 and iseasy = 0 ", startDate, endDate).find(WordTable.class);
                break;
            // Filters on calendar millis instead of the date strings, so calendars needs at least
            // one entry. 86399999 is 86400000 ms (one day) minus 1, so if the last day starts at
            // T, the inclusive range ends at T+86399999, just before the next midnight.
            case 3:
                // Collected words are filtered from the start of the first selected day to the end
                // of the last one, in epoch milliseconds passed as strings.
                List<CollectTable> collectTableList = LitePal.where("collectData between ? and ?", String.valueOf(calendars.get(0).getTimeInMillis()), String.valueOf(calendars.get(calendars.size() - 1).getTimeInMillis() + 86399999L)).find(CollectTable.class);
                // A fresh list, filled with the word linked to each collect row, in query order.
                reviewWords = new ArrayList<>();
                for (CollectTable collectTable : collectTableList
                ) {
                    reviewWords.add(collectTable.getWord());
                }
                break;
            // Any other position leaves reviewWords holding the previous result.
            default:
        }
        // Toasts and activity launches must run on the main thread. A screen left meanwhile
        // shows and starts nothing.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // An empty or null result gives a toast and no launch.
            if (reviewWords == null || reviewWords.size() == 0) {
                ToastUtils.show("未查询到数据");
                return;
            }
            //复习方式，英文选意，中文选词，单词拼写,听音辨意
            switch (rightWheelView.getSelectedItemPosition()) {
                case 0:
                    NumberActivity.startWithList(context, 2, 1, (ArrayList<WordTable>) reviewWords);
                    break;
                case 1:
                    NumberActivity.startWithList(context, 2, 2, (ArrayList<WordTable>) reviewWords);
                    break;
                case 2:
                    NumberActivity.startWithList(context, 3, 0, (ArrayList<WordTable>) reviewWords);
                    break;
                case 3:
                    NumberActivity.startWithList(context, 2, 3, (ArrayList<WordTable>) reviewWords);
                    break;
                default:
            }
        });
    }
}
