// Stand-in for MPAndroidChart's Utils: dp conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Chart helpers. */
public abstract class Utils {
    /** dp to pixels. */
    public static float convertDpToPixel(float dp) {
        // Uses the system density with no init, where MPAndroidChart returns dp unchanged until
        // Utils.init runs.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
