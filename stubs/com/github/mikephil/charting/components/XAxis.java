// Stand-in for MPAndroidChart's XAxis, with the position setter and enum HomeFragment uses.
package com.github.mikephil.charting.components;

/** The x axis. */
public class XAxis extends AxisBase {
    /** Where the labels go. */
    public XAxisPosition position = XAxisPosition.BOTTOM;

    /** Where the labels go. */
    public enum XAxisPosition { BOTTOM }

    /**
     * The stub chart draws x labels at the bottom whatever is set; MPAndroidChart's default
     * position is TOP.
     */
    public void setPosition(XAxisPosition pos) {
        position = pos;
    }
}
