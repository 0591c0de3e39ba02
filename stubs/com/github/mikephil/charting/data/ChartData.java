// Stand-in for MPAndroidChart's ChartData: the data sets and their bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** A chart's data sets, and the bounds of their points. */
public class ChartData {
    /** The data sets drawn. */
    public List<LineDataSet> dataSets = new ArrayList<>();
    public float xMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;

    /** Takes a data set's points into the bounds and adds the set. */
    public void addDataSet(LineDataSet set) {
        calcMinMax(set);
        dataSets.add(set);
    }

    /** Takes a data set's points into the bounds. */
    protected void calcMinMax(LineDataSet set) {
        for (Entry e : set.entries) {
            xMin = Math.min(xMin, e.x);
            xMax = Math.max(xMax, e.x);
            yMin = Math.min(yMin, e.y);
            yMax = Math.max(yMax, e.y);
        }
    }
}
