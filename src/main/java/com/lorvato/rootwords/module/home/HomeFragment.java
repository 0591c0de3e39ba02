/*
 * Builds the home screen's study dashboard from the local LitePal database. refreshData runs each
 * time the fragment becomes visible. It reads the chosen book id from the "config" preferences and
 * counts learned and total words for the book's level. It then scales per-category counts into the
 * bar chart and sets today's three percentages on the arc views and labels. It saves those
 * percentages on a background thread and loads recent progress rows into the line chart through
 * refreshLineChart. Last, it picks the main button's label and isFinish, which
 * HomeFragment_ViewBinding's click handler reads.
 */
package com.lorvato.rootwords.module.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app500qp.cocosandroid.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lorvato.rootwords.activity.MainActivity;
import com.lorvato.rootwords.sqlite_library.bean.BookInfo;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;
import com.lorvato.rootwords.sqlite_library.table.ConsolidateOneTable;
import com.lorvato.rootwords.sqlite_library.table.ConsolidateTwoTable;
import com.lorvato.rootwords.sqlite_library.table.ProgressTable;
import com.lorvato.rootwords.sqlite_library.table.ReviewConsolidate1Table;
import com.lorvato.rootwords.sqlite_library.table.ReviewConsolidate2Table;
import com.lorvato.rootwords.sqlite_library.table.StudyConsolidate1Table;
import com.lorvato.rootwords.sqlite_library.table.StudyConsolidate2Table;
import com.lorvato.rootwords.sqlite_library.table.StudyTable;
import com.lorvato.rootwords.sqlite_library.table.SummaryConsolidate1Table;
import com.lorvato.rootwords.sqlite_library.table.SummaryConsolidate2Table;
import com.lorvato.rootwords.sqlite_library.table.SummaryTable;
import com.lorvato.rootwords.sqlite_library.table.TodayTable;
import com.lorvato.rootwords.widget.CompletedView;
import com.lorvato.rootwords.widget.MyChartView;

import core.words.app.base.BaseFragment;
import core.words.app.chart.format.WeekAxisFormatter;
import app.words.core.level.BookLevel;
import core.words.app.study.stats.StudyStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

/**
 * The view fields below are assigned by HomeFragment_ViewBinding, so they are null until binding
 * runs and again after unbind.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.dynamicArcView)
    public CompletedView arcView;
    @BindView(R.id.dynamicArcView1)
    public CompletedView arcView1;
    @BindView(R.id.dynamicArcView2)
    public CompletedView arcView2;
    @BindView(R.id.bar_chart)
    public MyChartView myChartView;
    @BindView(R.id.fragment_home_already_study)
    public TextView tvAlreadyStudy;
    @BindView(R.id.fragment_home_already_fuxi)
    public TextView tvAlreadyFuxi;
    @BindView(R.id.fragment_home_already_contrlo)
    public TextView tvAlreadyControl;
    @BindView(R.id.zongshu)
    public TextView zongshu;
    @BindView(R.id.textView)
    public TextView textView;
    @BindView(R.id.open_today_task)
    public Button openTodayTask;

    @BindView(R.id.linear11)
    public LinearLayout linear11;

    @BindView(R.id.chart)
    public LineChart mChart;
    @BindView(R.id.baifenbi1)
    public TextView baifenbi1;
    @BindView(R.id.baifenbi2)
    public TextView baifenbi2;
    @BindView(R.id.baifenbi3)
    public TextView baifenbi3;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    @BindView(R.id.ti)
    public LinearLayout ti;
    @BindView(R.id.oneTv)
    public TextView oneTv;
    @BindView(R.id.twoTv)
    public TextView twoTv;
    @BindView(R.id.threeTv)
    public TextView threeTv;

    /**
     * Set in onAttach by casting the host activity; refreshData and onPlanSelected call into it
     * for the clock-in view and the title.
     */
    public MainActivity mainActivity;
    /**
     * True only after refreshData finds today's plan complete; the button's click handler passes
     * it on when starting the memorize screen.
     */
    public boolean isFinish = false;

    /**
     * Holds at most seven ProgressTable rows, oldest first; each row's list index becomes its x
     * position in the line chart.
     */
    public List<ProgressTable> progressList = new ArrayList<>();

    /**
     * On a message whose what is 0 the callback redraws the line chart; other codes are ignored,
     * and returning false lets the Handler's own handleMessage run too.
     */
    public HomeFragment() {
        //init handler
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        refreshLineChart();
                        break;
                    default:
                        break;

                }
                return false;
            }
        });

    }

    /**
     * An empty Bundle is attached so getArguments never returns null for fragments made here.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Refreshing on every visibility change keeps the counts current after the user studies on
     * another screen.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        refreshData();
    }

    /**
     * Only styles the charts; data is supplied later by refreshData and refreshLineChart.
     */
    @Override
    public void setupCharts() {
        myChartView.setLeftColorBottom(getResources().getColor(R.color.e6A5ACD));
        myChartView.setLeftColor(getResources().getColor(R.color.themeColor));
        myChartView.setLineColor(getResources().getColor(R.color.e6A5ACD));

        //LineChart
        mChart.setNoDataText("");
        mChart.setDescription(null);
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setPinchZoom(true);
        mChart.setBackgroundColor(0xffeeeeee);

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        legend.setDrawInside(false);
        legend.setMaxSizePercent(100f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextColor(0xff666666);
        legend.setTextSize(12f);
        legend.setYOffset(5f);

        //set xAxis
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextColor(0xff37474f);
        xAxis.setDrawGridLines(false);
        // The x axis is fixed to 0..6 with step 1, giving seven slots that match the limit(7)
        // query in refreshData.
        xAxis.setLabelCount(7, false);
        xAxis.setAxisMaximum(6f);
        xAxis.setAxisMinimum(0f);
        xAxis.setEnabled(true);
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new WeekAxisFormatter(this));
    }

    /**
     * Rebuilds the line chart from progressList. It draws a new-word series and an error series
     * over the same x indexes, so callers must fill progressList first.
     */
    public final void refreshLineChart() {

        //set leftAxis
        YAxis yLeftAxis = mChart.getAxisLeft();
        yLeftAxis.setTextColor(0xff37474f);
        yLeftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // Truncates to an integer label, so 37.6 shows as 37.
                return ((int) v) + "";
            }
        });
        // A maximum of 101 rather than 100 leaves room for a 100% point and its circle at the top
        // edge.
        yLeftAxis.setAxisMaximum(101f);
        yLeftAxis.setAxisMinimum(0f);
        yLeftAxis.setDrawGridLines(true);

        //set rightAxis
        mChart.getAxisRight().setEnabled(false);

        //set new word percent value
        ArrayList<Entry> yNewValuess = new ArrayList<>();
        // With fewer than seven rows the points fill slots 0 upward and the right-hand slots stay
        // empty.
        for (int i = 0; i < progressList.size(); i++) {
            float value = progressList.get(i).getNewWordRatio();
            yNewValuess.add(new Entry(i, value));
        }

        //set error percent value
        ArrayList<Entry> yErrorValuess = new ArrayList<>();
        for (int i = 0; i < progressList.size(); i++) {
            float value = progressList.get(i).getErrorRate();
            yErrorValuess.add(new Entry(i, value));
        }

        //LineDateSet
        LineDataSet newWordSet = new LineDataSet(yNewValuess, "");
        LineDataSet errorSet = new LineDataSet(yErrorValuess, "");

        //set newWord LineBean
        newWordSet.setLineWidth(2f);
        newWordSet.setCircleRadius(3.5f);
        newWordSet.setColor(0xFFF5B057);
        newWordSet.setCircleColor(0xFFF5B057);
        newWordSet.setDrawValues(false);


        //set error LineBean
        errorSet.setLineWidth(2f);
        errorSet.setCircleRadius(3.5f);
        errorSet.setColor(0xFF57B8F5);
        errorSet.setCircleColor(0xFF57B8F5);
        errorSet.setDrawValues(false);


        // 同时把数据集加入到 LineData 和它的数据集列表
        LineData lineData = new LineData();
        lineData.addDataSet(newWordSet);
        lineData.addDataSet(errorSet);

        // set data
        mChart.setData(lineData);

        mChart.notifyDataSetChanged();
    }

    /**
     * Both guards return early because the preferences and the database queries below need a live
     * activity and the shared context.
     */
    public void refreshData() {
        if (getActivity() == null) {
            return;
        }
        if (BaseFragment.sContext == null) {
            return;
        }

        SharedPreferences sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        // Defaults to 0 when no book was chosen; no BookInfo then matches, so the else branch
        // draws empty bars.
        int bookId = sp.getInt("bookId", 0);

        // 获取当前书籍
        BookInfo book = LitePal.find(BookInfo.class, bookId);

        if (book != null) {

            // Ids up to KAOYAN compare the numeric wordLevel, and ALL counts every learned word.
            // Any other level counts levels up to 5 plus rows whose wordLevel matches the level's
            // string form.
            BookLevel bookLevel = BookLevel.fromBid(book.getBid());
            int currentLevelWordNumber = -1;
            if (bookLevel.id <= BookLevel.KAOYAN.id) {
                currentLevelWordNumber = LitePal.select("*").where("wordLevel <= ? and isstudy = 1",String.valueOf(bookLevel.id)).count(WordTable.class);
            } else if (bookLevel == BookLevel.ALL) {
                currentLevelWordNumber = LitePal.select("*").where("isstudy = 1").count(WordTable.class);
            } else {
                currentLevelWordNumber = LitePal.select("*").where("(wordLevel <= ? or wordLevel like ?) and isstudy = 1",
                        String.valueOf(5), "" + bookLevel + "")
                .count(WordTable.class);
            }

            //当前等级共有总数
            int currentAllLevelWordNumber = -1;
            // Uses the same three-way split without the isstudy filter, giving the total for the
            // level.
            if (bookLevel.id <= BookLevel.KAOYAN.id) {
                currentAllLevelWordNumber = LitePal.select("*").where("wordLevel <= ?", String.valueOf(bookLevel.id)).count(WordTable.class);
            } else if (bookLevel == BookLevel.ALL) {
                currentAllLevelWordNumber = LitePal.select("*").count(WordTable.class);
            } else {


                int count = 5;

                currentAllLevelWordNumber = LitePal.select("*").where("(wordLevel <= ? or wordLevel like ?)",
                        String.valueOf(count), "" + bookLevel + "")
                .count(WordTable.class);

            }

            zongshu.setText( String.format(Locale.getDefault(), "", currentLevelWordNumber, currentAllLevelWordNumber));
            // Holds five primary counts for the bar chart, the first slot being the sum of two
            // queries; mDatas1 holds the matching secondary counts in the same order.
            int[] mDatas = new int[]{
                    StudyStats.countPrimary(bookLevel, "") + StudyStats.countPrimary(bookLevel, ""),
                    StudyStats.countPrimary(bookLevel, ""),
                    StudyStats.countPrimary(bookLevel, ""),
                    StudyStats.countPrimary(bookLevel, ""),
                    StudyStats.countPrimary(bookLevel, "")
            };

            int[] mDatas1 = new int[]{
                    StudyStats.countSecondary(bookLevel, "") + StudyStats.countSecondary(bookLevel, ""),
                    StudyStats.countSecondary(bookLevel, ""),
                    StudyStats.countSecondary(bookLevel, ""),
                    StudyStats.countSecondary(bookLevel, ""),
                    StudyStats.countSecondary(bookLevel, "")
            };

            // The peak is taken from the primary counts only.
            int maxCount = mDatas[0];
            for (int i = 0; i < mDatas.length; i++) {
                int count = mDatas[i];
                if (count > maxCount) {
                    maxCount = count;
                }
            }
            // Rounds up to the next multiple of 500 and adds a full 500 on an exact multiple: 1234
            // becomes 1500, 1000 becomes 1500, and 0 becomes 500.
            int remainder = maxCount % 500;
            if (remainder == 0) {
                maxCount += 500;
            } else {
                maxCount += (500 - remainder);
            }

            ArrayList<Float> datas = new ArrayList<>();
            ArrayList<Float> datas1 = new ArrayList<>();
            // The divisor is the rounded peak over 100, but never below 20. For a peak of 1500 it
            // is 20, so a count of 300 becomes 15.0; for 3000 it is 30, so 300 becomes 10.0.
            int max = maxCount / 100;
            if (max < 20)
                max = 20;
            for (int k = 0; k < mDatas.length; k++) {
                float toItem = (float) mDatas[k] / max;
                datas.add(toItem);

                // Secondary counts use the same divisor, so both series share one scale.
                toItem = (float) mDatas1[k] / max;

                datas1.add(toItem);

            }

            myChartView.setData(datas, datas1);

            // 设置坐标显示值
            oneTv.setText(String.format(Locale.getDefault(), "", max / 10f));
            twoTv.setText(String.format(Locale.getDefault(), "", max * 2f / 3f / 10f));
            if (max <= 20)
                threeTv.setVisibility(View.GONE);
            else {
                threeTv.setText(String.format(Locale.getDefault(), "", max * 1f / 3f / 10f));
                threeTv.setVisibility(View.VISIBLE);
            }

            // Same id as book above, so planBook is non-null inside this branch.
            BookInfo planBook = LitePal.find(BookInfo.class, sp.getInt("bookId", 0));

            //获取预期学习个数
            int expectStudyNumber = LitePal.where("studydate == date('now','localtime') and isstudy = 1").count(WordTable.class);
            LitePal.count(StudyTable.class);
            LitePal.count(TodayTable.class);
            if (expectStudyNumber == 0) {
                expectStudyNumber = planBook.getDailyCount();
            } else {
                if (sp.getBoolean("needMore", false)) {
                    expectStudyNumber = LitePal.count(StudyTable.class) + expectStudyNumber + LitePal.count(TodayTable.class);
                }
                if (expectStudyNumber < planBook.getDailyCount()) {
                    expectStudyNumber = planBook.getDailyCount();
                }
            }

            //获取今日已学个数
            int holdNumber = StudyStats.getTodayStudyCount();

            // Counts today's learned words not marked easy.
            int backNumber = LitePal.where("studydate == date('now','localtime') and isstudy = 1 and iseasy = 0").count(WordTable.class);

            //获取本日错词个数
            int errorNumber = LitePal.where("studydate == date('now','localtime') and isstudy = 1 and errorCount > 0").count(WordTable.class);

            // Each ratio goes through percent, which truncates: 7 of 9 gives 77.
            int controlPercentInt = percent(errorNumber, holdNumber);
            final float bloomNewPercent = percent(holdNumber, expectStudyNumber);
            final float rememberNumberPercent = percent(backNumber, holdNumber);
            final float controlPercent = controlPercentInt;

            // The save runs off the UI thread and is not awaited, so the progress query below may
            // not yet include today's values.
            new Thread(() -> {
                StudyStats.saveProgress(rememberNumberPercent, bloomNewPercent,
                        controlPercent);
            }).start();

            //今日新学
            tvAlreadyStudy.setText(String.format(Locale.getDefault(), "", holdNumber, expectStudyNumber));
            baifenbi1.setText(String.format(Locale.getDefault(), "", percent(holdNumber, expectStudyNumber)));
            //已复习
            tvAlreadyFuxi.setText(String.format(Locale.getDefault(), "", backNumber, holdNumber));
            baifenbi2.setText(String.format(Locale.getDefault(), "", percent(backNumber, holdNumber)));
            //错词掌握
            tvAlreadyControl.setText(String.format(Locale.getDefault(), "", errorNumber, holdNumber));
            baifenbi3.setText(String.format(Locale.getDefault(), "", percent(errorNumber, holdNumber)));

            // Each arc counts up from 0 to its percentage over one second; the three animators run
            // together.
            ValueAnimator animator = ValueAnimator.ofInt(0, percent(holdNumber, expectStudyNumber));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    Integer curValue = (Integer) animation.getAnimatedValue();
                    arcView.setProgress(curValue);

                }
            });

            animator.setDuration(1000);//完成动画需要的时间，这里的单位是毫秒，这里的1000毫秒也就是1s
            animator.start();

            ValueAnimator animator1 = ValueAnimator.ofInt(0, percent(backNumber, holdNumber));
            animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    Integer curValue = (Integer) animation.getAnimatedValue();
                    arcView1.setProgress(curValue);

                }
            });
            animator1.setDuration(1000);//完成动画需要的时间，这里的单位是毫秒，这里的1000毫秒也就是1s
            animator1.start();
            ValueAnimator animator2 = ValueAnimator.ofInt(0, percent(errorNumber, holdNumber));
            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    Integer curValue = (Integer) animation.getAnimatedValue();
                    arcView2.setProgress(curValue);

                }
            });
            animator2.setDuration(1000);//完成动画需要的时间，这里的单位是毫秒，这里的1000毫秒也就是1s
            animator2.start();
        } else {
            // With no book, five zero bars are drawn in each series so the chart still shows its
            // slots.
            ArrayList<Float> datas = new ArrayList<>();
            ArrayList<Float> datas1 = new ArrayList<>();
            for (int k = 0; k < 5; k++) {
                datas.add(0f);
                datas1.add(0f);
            }
            myChartView.setData(datas, datas1);
        }

        // Takes the seven newest rows with doneRate above 0, then reverses them so the line runs
        // oldest to newest from left to right.
        List<ProgressTable> tableList = LitePal.where("doneRate > 0").order("createtime desc").limit(7).find(ProgressTable.class);
        Collections.reverse(tableList);
        progressList.clear();
        progressList.addAll(tableList);
        refreshLineChart();

        int todayTotalCount = LitePal.where("studydate == date('now','localtime')").count(WordTable.class);
        int studyCount = LitePal.where("studydate == date('now','localtime') and isstudy = 1").count(WordTable.class);
        int todayCount = LitePal.count(TodayTable.class);
        int learnNewCount = LitePal.count(StudyTable.class);//新学个数
        int oneStudyNumber = LitePal.count(ConsolidateOneTable.class);
        int twoStudyNumber = LitePal.count(ConsolidateTwoTable.class);

        int summaryNumber = LitePal.count(SummaryTable.class);
        int summaryOneNumber = LitePal.count(SummaryConsolidate1Table.class);
        int summaryTwoNumber = LitePal.count(SummaryConsolidate2Table.class);

        int reviewStudyNumber = LitePal.count(ReviewConsolidate1Table.class);
        int reviewTwoNumber = LitePal.count(ReviewConsolidate2Table.class);

        int studyOneNumber = LitePal.count(StudyConsolidate1Table.class);
        int studyTwoNumber = LitePal.count(StudyConsolidate2Table.class);
        // Counts as finished when words are dated today, some are learned and every study queue
        // table is empty. The learned count must also reach the book's daily count, which is 0
        // when there is no book. Otherwise the label is start when nothing is dated today and
        // continue in every other case.
        if (todayTotalCount > 0 && studyCount > 0 && todayCount == 0 && learnNewCount == 0 &&
                oneStudyNumber == 0 && twoStudyNumber == 0 &&
                summaryNumber == 0 && summaryOneNumber == 0 && summaryTwoNumber == 0 &&
                reviewStudyNumber == 0 && reviewTwoNumber == 0 &&
                studyOneNumber == 0 && studyTwoNumber == 0 &&
                studyCount >= (book != null ? book.getDailyCount() : 0)) {
            openTodayTask.setText("今日计划已完成，再来十个");
            // The clock-in view is shown only in the finished case; both other branches hide it.
            mainActivity.clockInView.setVisibility(View.VISIBLE);
            isFinish = true;
        } else if (todayTotalCount == 0) {
            openTodayTask.setText("开始今日计划");
            mainActivity.hideClockIn();
            isFinish = false;
        } else {
            openTodayTask.setText("继续今日计划");
            mainActivity.hideClockIn();
            isFinish = false;
        }
        //若未进行设置
        if (getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).getInt("bookId", -1) <= 0) {
            openTodayTask.setText("设置学习目标与每日计划");
            mainActivity.hideClockIn();
            isFinish = false;

        }

    }

    /**
     * Returns a truncated integer percentage, or 0 when the denominator is 0. For example 1 of 3
     * gives 33, and 30 of 20 gives 150, since nothing caps it at 100.
     */
    public final int percent(int fenzi, int fenmu) {
        return fenmu == 0 ? 0 : (int) (fenzi / (fenmu * 1f) * 100);
    }

    /**
     * The cast throws ClassCastException if the host activity is not a MainActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) getActivity();

    }

    /**
     * Called from the plan dialog's listener; it updates the stored plan, resets the title from
     * the stored book id, and redraws the dashboard.
     */
    public void onPlanSelected(String plan) {
        StudyStats.updatePlan("");
        mainActivity.setHomeTitle(mainActivity.bookTitle(getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).getInt("bookId", -1)));
        refreshData();
    }

}
