/*
 * Supplies the interstitial side of the shared full-screen bridge. The load listener forwards SDK
 * errors as they come and hands the loaded list to onLoaded, which keeps the first ad. Keeping an
 * ad attaches a listener that raises event 1008 on show and the closed event on dismiss. The ready
 * check, llsid and show all read the kept ad, so each one sees null once destroy has cleared it.
 */
package app.ad.kuaishou;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The loaded interstitial: shown on the host's activity, it reports its showing and its close.
 */
public final class InterstitialAdListenerImpl extends FullScreenAdBridge {
    /**
     * Set only by keep: the first loaded ad, or null after destroy.
     */
    public KsInterstitialAd interstitialAd;

    public final KsLoadManager.InterstitialAdListener listener = new KsLoadManager.InterstitialAdListener() {
        @Override
        public void onError(int code, String message) {
            loader.notifyAdFailed(code, message);
        }

        @Override
        public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
            onLoaded(ads);
        }
    };

    public InterstitialAdListenerImpl(InterstitialAdLoader owner, MediationAdSlotValueSet adSlot, Bridge gmBridge) {
        // The owner's clientBidding flag decides whether the ready and llsid checks run on the
        // adapter's thread.
        super(owner.loader, adSlot, gmBridge, owner.clientBidding);
    }

    @Override
    protected void keep(BaseKSAd ad) {
        interstitialAd = (KsInterstitialAd) ad;
        // Null comes from destroy (8109), so the field is cleared and no listener is set.
        if (interstitialAd == null) return;
        interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdShow() {
                event(1008);
            }

            @Override
            public void onPageDismiss() {
                event(MediationConstant.EVENT_CLOSED);
            }
        });
    }

    @Override
    protected BaseKSAd kept() {
        return interstitialAd;
    }

    @Override
    protected Callable readyTask() {
        return () -> interstitialAd != null && interstitialAd.isAdEnable()
                ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    protected Callable llsidTask() {
        // A missing llsid entry gives the text "null" rather than a null value.
        return () -> interstitialAd == null ? null : String.valueOf(interstitialAd.getMediaExtraInfo().get("llsid"));
    }

    @Override
    protected void show(ValueSet values) {
        if (interstitialAd != null) {
            // The activity comes from the host's values under 20033; with no values, a null
            // activity is passed.
            interstitialAd.showInterstitialAd(values == null ? null : values.objectValue(20033, Activity.class));
        }
    }
}
