/*
 * Chart axis formatter. It truncates the x value to an index into the fragment's progressList,
 * parses that row's createtime as yyyy-MM-dd, and returns the matching entry of WEEK_DAYS. An
 * index out of range, a null date or an unparsable date all give an empty label.
 */
package core.words.app.chart.format;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lorvato.rootwords.module.home.HomeFragment;
import com.lorvato.rootwords.sqlite_library.table.ProgressTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Labels the home chart's x axis: point n is the day of the fragment's n-th progress row, shown
 * as its day of the week.
 */
public class WeekAxisFormatter extends ValueFormatter {
    public static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public final HomeFragment fragment;

    public WeekAxisFormatter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates toward zero, so an x of 2.7 labels as row 2.
        int index = (int) value;
        if (index < 0 || index >= fragment.progressList.size()) {
            return "";
        }
        ProgressTable row = fragment.progressList.get(index);
        if (row.getCreatetime() == null) {
            return "";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(row.getCreatetime()));
            // Calendar numbers Sunday as 1, so subtracting 1 lines up with the table, which starts
            // at Sunday.
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }
}
