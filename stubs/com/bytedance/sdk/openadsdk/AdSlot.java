// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.AdSlot: an ad request's settings, made with
// its Builder (the setters the app calls).
package com.bytedance.sdk.openadsdk;

/** What ad is asked for. */
public class AdSlot {
    public String codeId;
    public boolean supportDeepLink;
    public int imageWidth;
    public int imageHeight;
    public int expressWidth;
    public int expressHeight;
    public int nativeAdType;
    public int adCount;

    /** Builds an {@link AdSlot}. */
    public static class Builder {
        public final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(int width, int height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setNativeAdType(int type) {
            slot.nativeAdType = type;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
