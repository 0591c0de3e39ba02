// Stand-in for MPAndroidChart's ComponentBase: what the legend and the axes share.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** What legend and axes share. */
public class ComponentBase {
    /** Drawn at all. */
    public boolean enabled = true;
    /** Offset in pixels. */
    public float yOffset;
    /** Text size in pixels. */
    public float textSize = Utils.convertDpToPixel(10f);
    /** Text colour. */
    public int textColor = 0xff000000;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Offset in dp. */
    public void setYOffset(float yOffset) {
        this.yOffset = Utils.convertDpToPixel(yOffset);
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        textSize = Utils.convertDpToPixel(size);
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
