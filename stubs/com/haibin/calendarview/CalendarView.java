// Stand-in for com.haibin.calendarview.CalendarView: a small working month calendar with range
// selection (first tap the start, second tap the end). A swipe sideways pages the month.
// Members as NewReviewFragment and its binding call them.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;


/** The days of one month in a 7-column grid (Sunday first); taps select a range. */
public class CalendarView extends View {
    public final int curYear;
    public final int curMonth;
    public final int curDay;
    /** The month shown. */
    public int year;
    public int month;
    public Calendar rangeStart;
    public Calendar rangeEnd;
    public OnMonthChangeListener monthChangeListener;
    public OnCalendarRangeSelectListener rangeSelectListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float downX;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Selection is always by range, whatever mode the layout sets; the library picks single days
     * unless range mode is chosen.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar c = java.util.Calendar.getInstance();
        curYear = c.get(java.util.Calendar.YEAR);
        curMonth = c.get(java.util.Calendar.MONTH) + 1;
        curDay = c.get(java.util.Calendar.DAY_OF_MONTH);
        year = curYear;
        month = curMonth;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    /** Every day from the start to the end, both included; empty until the end is picked. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart == null || rangeEnd == null) {
            return days;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
        long end = rangeEnd.getTimeInMillis();
        while (c.getTimeInMillis() <= end) {
            days.add(new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** The day picked first (year 0 when none). */
    public Calendar getSelectedCalendar() {
        return rangeStart != null ? rangeStart : new Calendar();
    }

    /**
     * Changes the month at once and with no year limit; the library animates its pager and stays
     * within its set year range.
     */
    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    /** Column (0 Sunday) of the month's first day. */
    public int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Without a fixed height, six rows of square cells. */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * 6 / 7;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    public float cellWidth() {
        return getWidth() / 7f;
    }

    public float cellHeight() {
        return getHeight() / 6f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 4f) {
                    if (dx < 0) scrollToNext(); else scrollToPre();
                } else {
                    int cell = (int) (event.getY() / cellHeight()) * 7 + (int) (event.getX() / cellWidth());
                    int day = cell - firstColumn() + 1;
                    if (day >= 1 && day <= daysInMonth()) {
                        select(new Calendar(year, month, day));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A tap on a day: a new start, or the end if it is not before the start. */
    public void select(Calendar day) {
        boolean isEnd = rangeStart != null && rangeEnd == null && day.getTimeInMillis() >= rangeStart.getTimeInMillis();
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        invalidate();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    public boolean isSelected(Calendar day) {
        if (rangeStart == null) {
            return false;
        }
        long t = day.getTimeInMillis();
        long end = (rangeEnd != null ? rangeEnd : rangeStart).getTimeInMillis();
        return t >= rangeStart.getTimeInMillis() && t <= end;
    }

    /**
     * Draws no weekday header and no days of the neighbouring months; the library shows both by
     * default.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = cellWidth();
        float h = cellHeight();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(w, h) * 0.4f);
        int first = firstColumn();
        for (int day = 1; day <= daysInMonth(); day++) {
            int cell = first + day - 1;
            float cx = (cell % 7) * w + w / 2;
            float cy = (cell / 7) * h + h / 2;
            Calendar d = new Calendar(year, month, day);
            if (isSelected(d)) {
                paint.setColor(0xff6a5acd);
                canvas.drawCircle(cx, cy, Math.min(w, h) * 0.42f, paint);
                paint.setColor(0xffffffff);
            } else {
                boolean today = year == curYear && month == curMonth && day == curDay;
                paint.setColor(today ? 0xff6a5acd : 0xff333333);
            }
            canvas.drawText(String.valueOf(day), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    /** Hears the month paged to. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** Hears a range pick: the start ({@code isEnd} false) or the end. */
    public interface OnCalendarRangeSelectListener {
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }
}
