// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTSplashAd (never handed out here).
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A loaded splash ad. */
public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    /** Hears what the user does with the splash ad. */
    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
