// Stand-in for MPAndroidChart's ValueFormatter: turns an axis value into its label.
package com.github.mikephil.charting.formatter;

/** Turns an axis value into its label. */
public abstract class ValueFormatter {
    /** The label of {@code value}. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
