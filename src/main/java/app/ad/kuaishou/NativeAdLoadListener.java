/*
 * Handles a native load meant to yield one ad. The first non-null entry is wrapped in a
 * KuaishouNativeAdBridge built from the shared load context, and the context's loader is told of
 * success with that wrapper and the context's bridge. Errors and an empty list are reported as
 * failures.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public final class NativeAdLoadListener implements KsLoadManager.NativeAdListener {
    public final FeedLoadContext adapter;

    public NativeAdLoadListener(FeedLoadContext adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        FeedLoadContext adapter = this.adapter;
        adapter.loader.notifyAdFailed(code, message);
    }

    @Override
    public final void onNativeAdLoad(List results) {
        FeedLoadContext ctx = this.adapter;
        if (results != null && !results.isEmpty()) {
            KsNativeAd firstAd = null;
            for (Object ad : results) {
                if (((KsNativeAd) ad) != null) {
                    firstAd = (KsNativeAd) ad;
                    break;
                }
            }

            // If every entry is null, neither success nor failure is reported.
            if (firstAd != null) {
                KuaishouNativeAdBridge wrapper = new KuaishouNativeAdBridge(ctx, firstAd, ctx.adSlotValueSet, ctx.gmBridge);
                ctx.loader.notifyAdSuccess(wrapper, ctx.gmBridge);
            }

        } else {
            ctx.loader.notifyAdFailed(80001, "load成功，list为空");
        }
    }
}
