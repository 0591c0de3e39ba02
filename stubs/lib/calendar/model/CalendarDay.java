// Stand-in for the calendar library's day class (com.haibin.calendarview.Calendar, named here
// lib.calendar.model.CalendarDay): one day, month counted from 1.
package lib.calendar.model;

/** One day: year, month (1 to 12) and day of month. A year of 0 means no day. */
public class CalendarDay {
    public int year;
    public int month;
    public int day;

    public CalendarDay() {
    }

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Local midnight at the start of this day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }
}
