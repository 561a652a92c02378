// Stand-in for com.bytedance.sdk.openadsdk.TTAdNative, the ad loader of the Pangle ad SDK (outside, no registry
// serves it). There is no ad network here: a load answers on the main thread with a plain placeholder ad
// (PlaceholderAd), or with "no ad" while TTAdSdk.setNoAd is set.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    public static final int NO_AD = 20001;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        main.post(() -> {
            if (TTAdSdk.isNoAd()) listener.onError(NO_AD, "no ad");
            else listener.onNativeExpressAdLoad(Collections.singletonList(new PlaceholderAd(context, adSlot)));
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        main.post(() -> {
            if (TTAdSdk.isNoAd()) listener.onError(NO_AD, "no ad");
            else listener.onRewardVideoAdLoad(new PlaceholderAd(context, adSlot));
        });
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
