/*
 * Native-ad callback for the words-over screen. A load error only hides the banner container; the
 * word loading carries on regardless.
 */
package core.words.app.callback;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.lorvato.rootwords.activity.OverWordsActivity;

/**
 * OverWordsActivity's native ad: with none, the ad space is hidden and loading goes on.
 */
public class OverWordsAdListener implements TTAdNative.NativeAdListener {
    public final OverWordsActivity activity;

    public OverWordsAdListener(OverWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.mBannerContainer.setVisibility(View.GONE);
    }
}
