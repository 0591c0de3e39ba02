// Stand-in for MPAndroidChart's YAxis.
package com.github.mikephil.charting.components;

/** A y axis. */
public class YAxis extends AxisBase {
}
