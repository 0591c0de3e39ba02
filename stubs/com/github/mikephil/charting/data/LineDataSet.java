// Stand-in for MPAndroidChart's LineDataSet: one line's points and looks.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** One line: its points, label and looks. */
public class LineDataSet {
    public List<Entry> entries;
    public String label;
    /** Line width in dp. */
    public float lineWidth = 1f;
    public int color = 0xff8ceaff;
    public int circleColor = 0xff8ceaff;
    /** Circle radius in pixels. */
    public float circleRadius = 8f;
    /** Values drawn as text. */
    public boolean drawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        // A null list stays null here, where MPAndroidChart's DataSet replaces it with an empty
        // list.
        this.entries = entries;
        this.label = label;
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** Line colour. */
    public void setColor(int color) {
        this.color = color;
    }

    /** Circle colour. */
    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** Circle radius in dp. */
    public void setCircleRadius(float radius) {
        circleRadius = Utils.convertDpToPixel(radius);
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
