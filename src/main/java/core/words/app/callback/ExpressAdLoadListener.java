/*
 * Ad-load callback for the reading screen. It starts the activity's progress animator whether
 * loading fails or succeeds, so the screen's progress always starts once loading reports back.
 */
package core.words.app.callback;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lorvato.rootwords.activity.ReadWordsActivity;

import java.util.List;

/**
 * ReadWordsActivity's interstitial ad: whether one comes or not, the progress animator starts.
 */
public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final ReadWordsActivity activity;

    public ExpressAdLoadListener(ReadWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.progressAnimator.start();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list still starts the animator. Only the first ad is stored, and any
        // others in the list are ignored.
        if (ads != null && !ads.isEmpty()) {
            // kept so that onDestroy frees it
            activity.expressAd = ads.get(0);
        }
        activity.progressAnimator.start();
    }
}
