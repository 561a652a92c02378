/*
 * Starts a native feed load for a mediation loader. It parses the ad network id, builds a scene
 * with the requested ad count and a width, and hands the scene to the SDK load manager. Express
 * slots are loaded as config feed ads through ExpressFeedListener and the rest as native ads
 * through NativeAdListener. Both listeners keep this object so they can read clientBidding when
 * results arrive.
 */
package app.ad.kuaishou;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class KsNativeAdLoader {
    public boolean clientBidding;

    public final void loadAd(Context context, MediationAdSlotValueSet adSlotValueSet, KsNativeLoader loader) {
        long adnId;
        try {
            // An id that is not a number fails with 80001 before anything is requested.
            adnId = Long.valueOf(adSlotValueSet.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }

        // Without a context, the scene carries no width.
        KsScene scene = (new KsScene.Builder(adnId)).adNum(adSlotValueSet.getAdCount()).build();
        if (context != null) {
            // The width is chosen in this order: the explicit pixel width, else the express width
            // scaled by density and rounded, else the screen width. For example, an express width
            // of 360 at density 3.0 gives (int) 1080.5, which is 1080 pixels.
            int width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            if (adSlotValueSet.getWidth() != 0) {
                width = adSlotValueSet.getWidth();
            } else if (adSlotValueSet.getExpressWidth() != 0.0F) {
                // express width is in dp
                width = (int) (adSlotValueSet.getExpressWidth() * context.getResources().getDisplayMetrics().density + 0.5F);
            }

            scene = (new KsScene.Builder(adnId)).width(width).adNum(adSlotValueSet.getAdCount()).build();
        }

        KsLoadManager loadManager;
        if (adSlotValueSet.isExpress()) {
            loadManager = KsAdSDK.getLoadManager();
            // With no load manager nothing is requested, and the load fails with 80001.
            if (loadManager != null) {
                loadManager.loadConfigFeedAd(scene, new ExpressFeedListener(context, loader, adSlotValueSet, this));
            } else {
                loader.notifyAdFailed(80001, "KsLoadManager is null");
            }
        } else {
            loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadNativeAd(scene, new NativeAdListener(context, loader, adSlotValueSet, this));
            } else {
                loader.notifyAdFailed(80001, "KsLoadManager is null");
            }
        }
    }
}
