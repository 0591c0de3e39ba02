// Stand-in for MPAndroidChart's ChartData (decompiled name d.j.a.a.d.g_2): the data sets and their bounds.
package d.j.a.a.d;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/** A chart's data sets, and the bounds of their points. */
public class g_2 {
    /** The data sets drawn. */
    public List<k> i_3 = new ArrayList<>();
    public float xMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;

    /** Takes a data set's points into the bounds (the set itself goes into {@link #i_3}). */
    public void a(k set) {
        for (Entry e : set.entries) {
            xMin = Math.min(xMin, e.x);
            xMax = Math.max(xMax, e.x);
            yMin = Math.min(yMin, e.y);
            yMax = Math.max(yMax, e.y);
        }
    }
}
