// Stand-in for MPAndroidChart's Legend, with the setters and enums HomeFragment uses.
package com.github.mikephil.charting.components;

/** The chart's legend. */
public class Legend extends ComponentBase {
    /** Form of the colour marks. */
    public enum LegendForm { CIRCLE }

    /** Horizontal place. */
    public enum LegendHorizontalAlignment { CENTER }

    /** Vertical place. */
    public enum LegendVerticalAlignment { TOP }

    /**
     * Null until set, where MPAndroidChart starts at LEFT and BOTTOM with a SQUARE form.
     */
    public LegendHorizontalAlignment horizontalAlignment;
    public LegendVerticalAlignment verticalAlignment;
    /** Drawn inside the chart. */
    public boolean drawInside;
    /** Form of the colour marks. */
    public LegendForm form;
    /** Largest share of the chart it may take, in percent. */
    public float maxSizePercent;

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setMaxSizePercent(float maxSize) {
        maxSizePercent = maxSize;
    }
}
