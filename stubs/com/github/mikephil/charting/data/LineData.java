// Stand-in for MPAndroidChart's LineData.
package com.github.mikephil.charting.data;

/** Data of a line chart. */
public class LineData extends ChartData {
}
