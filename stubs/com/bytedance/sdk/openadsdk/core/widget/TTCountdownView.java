// Stand-in for the ad SDK's skip button com.bytedance.sdk.openadsdk.core.widget.TTCountdownView:
// a view with its ring paint in the private field "o", which SplashActivity restyles by reflection.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The splash ad's skip button. */
public class TTCountdownView extends View {
    private final Paint o = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TTCountdownView(Context context) {
        super(context);
    }

    public TTCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
