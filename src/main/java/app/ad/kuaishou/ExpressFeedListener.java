/*
 * Receives the result of an express (config) feed load, turns each returned ad into a mediation
 * native ad, and reports the batch to the loader. Each non-null ad gets a fresh bridge from the
 * loader, and that bridge is handed to a new KsFeedNativeAd and collected. The list of bridges,
 * not the ads, is what notifyAdSuccess receives. The client-bidding flag is read from the owning
 * KsNativeAdLoader when results arrive.
 */
package app.ad.kuaishou;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExpressFeedListener implements KsLoadManager.FeedAdListener {
    public final Context context;
    public final KsNativeLoader loader;
    public final MediationAdSlotValueSet adSlotValueSet;
    public final KsNativeAdLoader owner;

    public ExpressFeedListener(Context context, KsNativeLoader loader, MediationAdSlotValueSet adSlotValueSet, KsNativeAdLoader owner) {
        this.owner = owner;
        this.loader = loader;
        this.context = context;
        this.adSlotValueSet = adSlotValueSet;
    }

    @Override
    public final void onError(int code, String message) {
        this.loader.notifyAdFailed(code, message);
    }

    @Override
    public final void onFeedAdLoad(List results) {
        KsNativeLoader bridge = this.loader;
        if (results != null && !results.isEmpty()) {
            ArrayList list = new ArrayList();
            Iterator iterator = results.iterator();

            while (iterator.hasNext()) {
                KsFeedAd feedAd = (KsFeedAd) iterator.next();
                // Null entries are skipped, so the reported list can be shorter than results, or
                // even empty, and it is still reported as success.
                if (feedAd != null) {
                    Bridge gmBridge = bridge.getGMBridge();
                    // The new object is given the bridge through its superclass constructor and is
                    // not kept here; only the bridge goes into the list.
                    new KsFeedNativeAd(this.context, feedAd, this.adSlotValueSet, gmBridge, this.loader, this.owner.clientBidding);
                    list.add(gmBridge);
                }
            }

            bridge.notifyAdSuccess(list);
        } else {
            bridge.notifyAdFailed(80001, "返回广告位列表空");
        }
    }
}
