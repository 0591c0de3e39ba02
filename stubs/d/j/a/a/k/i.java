// Stand-in for MPAndroidChart's Utils (decompiled name d.j.a.a.k.i): dp conversion.
package d.j.a.a.k;

import android.content.res.Resources;

/** Chart helpers. */
public class i {
    /** dp to pixels. */
    public static float a(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
