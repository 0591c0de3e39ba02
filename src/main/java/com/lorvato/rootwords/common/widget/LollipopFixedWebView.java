/*
 * A WebView whose context is replaced, on API 21 and 22 only, by one made with
 * createConfigurationContext and an empty Configuration; both constructors pass through
 * getFixedContext before calling super.
 */
package com.lorvato.rootwords.common.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of WebViewActivity. On Android 5.0 and 5.1 it is built on a fresh configuration
 * context, as the WebView of those versions needs.
 */
public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    /**
     * Static because it runs inside the super call, before any instance method can be used.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
