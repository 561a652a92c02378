/*
 * Turns the slot's ADN id into a scene asking for one ad at the slot's width. Express slots are
 * loaded as config feed ads and all others as native ads. The listeners get this context and
 * report back through its loader. A bad id or a missing load manager fails at once with 80001, and
 * no SDK load is made.
 */
package app.ad.kuaishou;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.lang.ref.WeakReference;

/**
 * One load of a single feed or native ad for a dynamic adapter slot: the first ad of the answer is reported on
 * one host ad, and its calls are dispatched to the main thread under client bidding.
 */
public final class FeedLoadContext {
    public final MediationAdLoaderImpl loader;
    public final MediationAdLoaderImpl adLoader;
    public final WeakReference<Context> contextRef;
    public final MediationAdSlotValueSet adSlotValueSet;
    public final Bridge gmBridge;
    public final boolean clientBidding;
    public final boolean useThreadDispatch;

    public FeedLoadContext(MediationAdLoaderImpl loader, Context context, MediationAdSlotValueSet adSlotValueSet, boolean dispatch) {
        this.loader = loader;
        // Both names point to the same loader; the feed wrapper reads each of them.
        this.adLoader = loader;
        this.contextRef = new WeakReference<>(context);
        this.adSlotValueSet = adSlotValueSet;
        this.gmBridge = loader.getGMBridge();
        // Both flags come from the one dispatch argument, so they always hold the same value.
        this.clientBidding = dispatch;
        this.useThreadDispatch = dispatch;
    }

    public void load() {
        long adnId;
        try {
            // An id that does not parse as a long ends the load here, before a scene is built.
            adnId = Long.valueOf(adSlotValueSet.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene scene = new KsScene.Builder(adnId).width(adSlotValueSet.getWidth()).adNum(1).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            loader.notifyAdFailed(80001, "loadManager is null can not load ads");
        } else if (adSlotValueSet.isExpress()) {
            loadManager.loadConfigFeedAd(scene, new SingleFeedAdListener(this));
        } else {
            loadManager.loadNativeAd(scene, new NativeAdLoadListener(this));
        }
    }
}
