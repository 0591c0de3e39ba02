/*
 * Wires NewReviewFragment's views into its fields by resource id and puts a click handler on the
 * tips_word button. On a click, the handler turns the calendar's selection into a start and end
 * date string plus a calendar list. It then calls loadReviewWords on a new thread, or toasts if no
 * date is chosen. unbind nulls every bound field and the listener; a second unbind throws
 * IllegalStateException.
 */
package com.lorvato.rootwords.module.review;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zyyoona7.wheel.WheelView;

import lib.app.common.utils.date.DateUtils;
import app.toolkit.utils.ToastUtils;

import java.util.List;

public class NewReviewFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind is detected.
     */
    public NewReviewFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    public View tipsWordView;

    public NewReviewFragment_ViewBinding(final NewReviewFragment target, View reviewView) {
        this.target = target;
        target.leftWheelView = Utils.findRequiredViewAsType(reviewView,R.id.leftWheelView,"field 'leftWheelView'", WheelView.class);
        target.rightWheelView = Utils.findRequiredViewAsType(reviewView,R.id.rightWheelView,"field 'rightWheelView'", WheelView.class);
        View selectView = Utils.findRequiredView(reviewView,R.id.tips_word,"field 'tipsWord' and method 'onViewClicked'");
        target.tipsWord = Utils.castView(selectView,R.id.tips_word,"field 'tipsWord'", Button.class);
        tipsWordView = selectView;
        // Reads target.calendarView only when clicked, so binding calendarView further down in
        // this constructor is early enough.
        selectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Clicks that arrive while the fragment has no activity are ignored.
                if (v.getId() == R.id.tips_word && target.getActivity() != null) {
                    List<Calendar> calendarList = target.calendarView.getSelectCalendarRange();

                    String startDate;
                    String endDate;
                    // Range path: the first and last selected days become the start and end
                    // strings, so a three-day range spans from day one to day three.
                    if (calendarList != null && calendarList.size() != 0) {

                        startDate = DateUtils.formatDate(calendarList.get(0).getTimeInMillis());
                        endDate = DateUtils.formatDate(calendarList.get(calendarList.size() - 1).getTimeInMillis());

                    } else if (target.calendarView.getSelectedCalendar().getYear() != 0 && !"未选择".equals(target.startDateTv.getText().toString())) {

                        // Fallback for a single selected day: the year must be non-zero and the
                        // start label must not read "未选择". Start and end are then the same day.
                        startDate = DateUtils.formatDate(target.calendarView.getSelectedCalendar().getTimeInMillis());
                        endDate = DateUtils.formatDate(target.calendarView.getSelectedCalendar().getTimeInMillis());
                        // Adds the day so the collected-word query in loadReviewWords has a first
                        // and last entry to read.
                        calendarList.add(target.calendarView.getSelectedCalendar());

                    } else {

                        // No range and no usable single day: no query runs.
                        ToastUtils.show("请选择需复习时间或区间");
                        return;
                    }

                    // Keeps the database query off the main thread; loadReviewWords posts its own
                    // UI work back to the main thread.
                    new Thread(() -> target.loadReviewWords(startDate, endDate, calendarList)).start();
                }
            }
        });
        target.calendarView = Utils.findRequiredViewAsType(reviewView,R.id.calenderView,"field 'calendarView'", CalendarView.class);
        target.startDateTv = Utils.findRequiredViewAsType(reviewView,R.id.startDate,"field 'startDateTv'",TextView.class);
        target.endDateTv = Utils.findRequiredViewAsType(reviewView,R.id.endDate,"field 'endDateTv'",TextView.class);
        target.TvMonthDate = Utils.findRequiredViewAsType(reviewView,R.id.tv_month_date,"field 'TvMonthDate'",TextView.class);
    }
    @Override
    public void unbind(){
        // The null check on target makes a second unbind throw instead of silently passing.
        NewReviewFragment newReviewFragment = target;
        if (newReviewFragment == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        newReviewFragment.leftWheelView = null;
        newReviewFragment.rightWheelView = null;
        newReviewFragment.tipsWord = null;
        newReviewFragment.calendarView = null;
        newReviewFragment.startDateTv = null;
        newReviewFragment.endDateTv = null;
        newReviewFragment.TvMonthDate = null;
        // Detaching the listener drops the handler's reference to the fragment.
        tipsWordView.setOnClickListener(null);
        tipsWordView = null;
    }
}
