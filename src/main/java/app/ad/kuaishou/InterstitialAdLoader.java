/*
 * Starts an interstitial ad request for the loader it wraps. The ad network id is parsed as a
 * number and a scene is built from it. The SDK's load manager then receives the listener of an
 * InterstitialAdListenerImpl made with this object, the slot values and the loader's bridge.
 */
package app.ad.kuaishou;

import com.bytedance.msdk.adapter.ks.KsInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

public final class InterstitialAdLoader {
    public final KsInterstitialLoader loader;
    public boolean clientBidding;

    public final void loadAd(MediationAdSlotValueSet adSlotValueSet) {
        long adnId;
        try {
            // An id that is not a number fails the load with 80001, and no request is sent.
            adnId = Long.valueOf(this.loader.getAdnId());
        } catch (Exception e) {
            this.loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }

        KsScene scene = new KsScene.Builder(adnId).build();
        InterstitialAdListenerImpl listenerImpl = new InterstitialAdListenerImpl(this, adSlotValueSet, this.loader.getGMBridge());
        MediationApiLog.i("TMe", "ks_KsInterstitialLoader loadAd");
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, listenerImpl.listener);
    }

    public InterstitialAdLoader(KsInterstitialLoader loader) {
        this.loader = loader;
    }
}
