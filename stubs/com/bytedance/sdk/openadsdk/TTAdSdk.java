// Stand-in for the ad SDK's entry point com.bytedance.sdk.openadsdk.TTAdSdk.
package com.bytedance.sdk.openadsdk;

/** The ad SDK's entry point. */
public class TTAdSdk {
    public static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
