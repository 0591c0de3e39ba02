/*
 * Two small helpers for the plan dialog. joinWithAffixes passes its three strings to the
 * text-package CommonUtils.concat, and setTextColorRes looks the colour up through the fragment's
 * resources.
 */
package app.base.common.util;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Text helpers for the plan dialog. */
public class CommonUtils {

    /** {@code value} between {@code prefix} and {@code suffix}. */
    public static String joinWithAffixes(String prefix, String value, String suffix) {
        // Example: ("(", "3", ")") gives "(3)". A null argument is appended as the text "null".
        return app.common.text.util.CommonUtils.concat(prefix, value, suffix);
    }

    /** Sets the text colour from the fragment's colour resource {@code colorRes}. */
    public static void setTextColorRes(Fragment fragment, int colorRes, TextView textView) {
        // The fragment must be attached, because its resources come from its context.
        textView.setTextColor(fragment.getResources().getColor(colorRes));
    }
}
