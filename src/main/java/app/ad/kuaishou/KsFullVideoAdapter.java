/*
 * Adapts a Kuaishou full-screen video ad to the mediation bridge it extends. The listener relays a
 * load failure to the loader and a loaded list to the base class's onLoaded. keep stores the ad it
 * is given and attaches an interaction listener that turns play start, play end and page dismiss
 * into bridge events. kept, readyTask and llsidTask hand the stored ad and the tasks that query it
 * back to the base class. show plays the stored ad on the activity read from key 20033.
 */
package app.ad.kuaishou;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The loaded full-screen video: shown on the host's activity, it reports its showing, the end of its video and
 * its close.
 */
public final class KsFullVideoAdapter extends FullScreenAdBridge {
    public KsFullScreenVideoAd fullScreenVideoAd;

    /**
     * Load callback: a failure goes to the loader with its code and message unchanged, and a
     * success hands the whole list, not one ad, to onLoaded.
     */
    public final KsLoadManager.FullScreenVideoAdListener listener = new KsLoadManager.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            loader.notifyAdFailed(code, message);
        }

        @Override
        public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
            onLoaded(ads);
        }
    };

    public KsFullVideoAdapter(MediationAdLoaderImpl loader, MediationAdSlotValueSet adSlot, Bridge gmBridge, boolean bidding) {
        super(loader, adSlot, gmBridge, bidding);
    }

    @Override
    protected void keep(BaseKSAd ad) {
        // A null ad clears the field, so kept then returns null, show does nothing and no
        // interaction listener is attached.
        fullScreenVideoAd = (KsFullScreenVideoAd) ad;
        if (fullScreenVideoAd == null) return;
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onVideoPlayStart() {
                event(1008);
            }

            @Override
            public void onVideoPlayEnd() {
                event(MediationConstant.EVENT_VIDEO_COMPLETE);
            }

            @Override
            public void onPageDismiss() {
                event(MediationConstant.EVENT_CLOSED);
            }
        });
    }

    @Override
    protected BaseKSAd kept() {
        return fullScreenVideoAd;
    }

    @Override
    protected Callable readyTask() {
        return new FullVideoReadyTask(this);
    }

    @Override
    protected Callable llsidTask() {
        return new FullScreenLlsidTask(this);
    }

    @Override
    protected void show(ValueSet values) {
        if (fullScreenVideoAd != null) {
            // A null values set passes a null activity to the SDK instead of failing here.
            fullScreenVideoAd.showFullScreenVideoAd(values == null ? null : values.objectValue(20033, Activity.class));
        }
    }
}
