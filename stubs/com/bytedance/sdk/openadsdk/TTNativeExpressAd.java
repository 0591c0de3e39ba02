// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTNativeExpressAd (never handed out here).
package com.bytedance.sdk.openadsdk;

/** A loaded express ad. */
public interface TTNativeExpressAd {
    void destroy();
}
