// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdNative: loads no ad and answers as the
// service does when none is there: the splash load times out, the other loads report an error.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** Ad loader: there is no ad to load. */
public class TTAdNative {
    /** Error code of a load that found no ad. */
    public static final int NO_AD = 20001;
    public static final String NO_AD_MESSAGE = "no ad";

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** No splash ad comes within {@code timeout} ms: the listener hears the timeout. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        // The slot is ignored and nothing is fetched, unlike the real SDK, which requests an ad;
        // onTimeout runs only once the main looper's fake clock has moved timeout ms ahead.
        handler.postDelayed(listener::onTimeout, timeout);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        handler.post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        handler.post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }

    /** Hears a splash ad load. */
    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    /** Hears an express (interstitial) ad load. */
    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /** Hears a native ad load (here only its failure). */
    public interface NativeAdListener {
        void onError(int code, String message);
    }
}
