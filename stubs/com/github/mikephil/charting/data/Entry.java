// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data.Entry): one point of a line.
package com.github.mikephil.charting.data;

/** One point of a line: x and y. */
public class Entry {
    public float x;
    public float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
