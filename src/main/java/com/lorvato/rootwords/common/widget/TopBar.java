/*
 * A centered horizontal bar that holds one TextView at 18 sp; setTitle writes straight to that
 * view, which is the only child the bar adds itself.
 */
package com.lorvato.rootwords.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's title bar.
 */
public class TopBar extends LinearLayout {
    public final TextView titleView;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        // Given in sp so that the title scales with the user's font size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
