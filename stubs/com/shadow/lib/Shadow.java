// Stand-in for the banner ad helper com.shadow.lib.Shadow: there is no banner to show.
package com.shadow.lib;

import android.app.Activity;

/** Banner ad helper: shows no banner, as when the ad service has none. */
public class Shadow {
    public static final Shadow INSTANCE = new Shadow();

    public static Shadow sharedInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity) {
    }
}
