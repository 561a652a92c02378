/*
 * Receives a native ad load and reports the returned ads to the loader as bridges, the native
 * counterpart of ExpressFeedListener. A null or empty list fails the load with 80001. The context
 * passed to the constructor is not stored.
 */
package app.ad.kuaishou;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NativeAdListener implements KsLoadManager.NativeAdListener {
    public final KsNativeLoader loader;
    public final MediationAdSlotValueSet adSlotValueSet;
    public final KsNativeAdLoader owner;

    public NativeAdListener(Context context, KsNativeLoader loader, MediationAdSlotValueSet adSlotValueSet, KsNativeAdLoader owner) {
        this.owner = owner;
        this.loader = loader;
        this.adSlotValueSet = adSlotValueSet;
    }

    @Override
    public final void onError(int code, String message) {
        this.loader.notifyAdFailed(code, message);
    }

    @Override
    public final void onNativeAdLoad(List results) {
        KsNativeLoader bridge = this.loader;
        if (results != null && !results.isEmpty()) {
            ArrayList list = new ArrayList();
            Iterator iterator = results.iterator();

            while (iterator.hasNext()) {
                KsNativeAd nativeAd = (KsNativeAd) iterator.next();
                // Each entry gets a fresh bridge from the loader and its own KsNativeAdAdapter.
                // The adapter is not kept, and only the bridge goes into the reported list.
                Bridge gmBridge = bridge.getGMBridge();
                new KsNativeAdAdapter(nativeAd, this.adSlotValueSet, gmBridge, this.loader, this.owner.clientBidding);
                list.add(gmBridge);
            }

            bridge.notifyAdSuccess(list);
        } else {
            bridge.notifyAdFailed(80001, "返回广告位列表空");
        }

    }
}
