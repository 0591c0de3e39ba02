// Stand-in for MPAndroidChart's AxisBase: an axis' range, labels and lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range, labels and lines. */
public class AxisBase extends ComponentBase {
    /** Label formatter. */
    public ValueFormatter valueFormatter;
    /** Label count. */
    public int labelCount = 6;
    /** Step between labels. */
    public float granularity = 1f;
    /** Step is kept. */
    public boolean granularityEnabled;
    /** Label count is forced. */
    public boolean forceLabels;
    /** Grid lines drawn. */
    public boolean drawGridLines = true;
    /** Minimum set by hand. */
    public boolean customAxisMin;
    /** Maximum set by hand. */
    public boolean customAxisMax;
    public float axisMaximum;
    public float axisMinimum;
    /** Range (maximum - minimum). */
    public float axisRange;

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    public void setLabelCount(int count, boolean force) {
        // Stored as given; MPAndroidChart clamps the count to between 2 and 25.
        labelCount = count;
        forceLabels = force;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
        axisRange = Math.abs(max - axisMinimum);
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
        axisRange = Math.abs(axisMaximum - min);
    }
}
