/*
 * Joins any number of strings in order into one, with no separator.
 */
package app.common.text.util;

/** Text helpers. */
public class CommonUtils {

    /** The parts joined in order. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        // No parts gives ""; a null part is appended as "null".
        return builder.toString();
    }
}
