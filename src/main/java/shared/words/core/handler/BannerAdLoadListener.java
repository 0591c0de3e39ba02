/*
 * Native-ad callback for the upload screen. A load error only hides the activity's banner
 * container.
 */
package shared.words.core.handler;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.lorvato.rootwords.activity.DataUploadActivity;

/**
 * DataUploadActivity's banner ad: with none, the ad space is hidden.
 */
public class BannerAdLoadListener implements TTAdNative.NativeAdListener {
    public final DataUploadActivity activity;

    public BannerAdLoadListener(DataUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.mBannerContainer.setVisibility(View.GONE);
    }
}
