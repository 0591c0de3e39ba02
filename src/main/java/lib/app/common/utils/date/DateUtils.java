/*
 * Formats a time as yyyy-MM-dd in the device's default time zone. Locale.US keeps the digits ASCII
 * whatever the device language is.
 */
package lib.app.common.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as the word table's studydate column holds them. */
public class DateUtils {
    /** The local day of the time, yyyy-MM-dd. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
