// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdManager: hands out ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Hands out ad loaders. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** Nothing to ask for: this stand-in reads no phone state or location. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
