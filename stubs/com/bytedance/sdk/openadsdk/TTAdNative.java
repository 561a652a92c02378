// Stand-in for com.bytedance.sdk.openadsdk.TTAdNative, the ad loader of the Pangle ad SDK (outside, no registry
// serves it). There is no ad network here, so a banner load reports that no ad was filled.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {
    public static final int NO_AD = 20001;

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
