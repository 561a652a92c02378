/*
 * Adapts a Kuaishou splash ad to the mediation bridge it extends. The load callback wraps the
 * single ad in a one-element list for onLoaded, or passes null. keep only stores the ad, because
 * the splash receives its interaction listener when its view is created. show builds that view
 * with a listener that sends show-start and click events, and makes it fill the container read
 * from key 8067.
 */
package app.ad.kuaishou;

import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * The loaded splash ad: shown in the host's container (key 8067), it reports its showing and clicks.
 */
public final class SplashAdHolder extends FullScreenAdBridge {
    public KsSplashScreenAd splashAd;

    public final KsLoadManager.SplashScreenAdListener listener = new KsLoadManager.SplashScreenAdListener() {
        @Override
        public void onError(int code, String message) {
            loader.notifyAdFailed(code, message);
        }

        @Override
        public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
            // The SDK delivers one ad, not a list, so it is wrapped; a null ad passes null to
            // onLoaded, not an empty list.
            onLoaded(ad == null ? null : Collections.singletonList(ad));
        }
    };

    public SplashAdHolder(MediationAdLoaderImpl loader, MediationAdSlotValueSet adSlot, Bridge gmBridge, boolean bidding) {
        super(loader, adSlot, gmBridge, bidding);
    }

    @Override
    protected void keep(BaseKSAd ad) {
        splashAd = (KsSplashScreenAd) ad;
    }

    @Override
    protected BaseKSAd kept() {
        return splashAd;
    }

    @Override
    protected Callable readyTask() {
        return new SplashReadyCallable(this);
    }

    @Override
    protected Callable llsidTask() {
        return new ExtraInfoCallable(this);
    }

    @Override
    protected void show(ValueSet values) {
        ViewGroup container = values == null ? null : values.objectValue(8067, ViewGroup.class);
        // Without a stored ad or a container there is nothing to draw into, so the call returns
        // without effect.
        if (splashAd == null || container == null) return;
        View view = splashAd.getView(container.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowStart() {
                event(1008);
            }

            @Override
            public void onAdClicked() {
                event(1009);
            }
        });
        // Clearing first leaves the ad's view as the container's only child; -1 for width and
        // height is MATCH_PARENT, so the view fills the container.
        container.removeAllViews();
        container.addView(view, -1, -1);
    }
}
