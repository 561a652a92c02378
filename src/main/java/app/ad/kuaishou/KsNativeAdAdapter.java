/*
 * Wraps one Kuaishou self-rendered native ad for the mediation host. The constructor sends the
 * ad's texts, icon, name and interaction flags in one value set, adds its eCPM under client
 * bidding, then attaches the video-play and download listeners. call acts on the host's request
 * id. When dispatched() holds, binding is posted to the main thread and the llsid query runs as a
 * submitted task limited to 500 ms; otherwise both run on the caller's thread.
 */
package app.ad.kuaishou;

import android.app.Activity;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Wraps one self-rendered KsNativeAd for the host: its texts and price are sent once, its video and app download
 * are relayed, and call() answers bind (8159), destroy (8109), destroyed (8120), ready (8121) and llsid (8147).
 */
public final class KsNativeAdAdapter extends MediationNativeAd {
    public final KsNativeLoader loader;
    public final boolean clientBidding;
    public KsNativeAd nativeAd;

    public KsNativeAdAdapter(KsNativeAd nativeAd, MediationAdSlotValueSet adSlotValueSet, Bridge bridge, KsNativeLoader loader, boolean clientBidding) {
        super(loader, bridge);
        this.nativeAd = nativeAd;
        this.loader = loader;
        this.clientBidding = clientBidding;
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        builder.add(8033, false);
        builder.add(8061, nativeAd.getActionDescription());
        builder.add(8046, nativeAd.getAdDescription());
        builder.add(8048, nativeAd.getAppIconUrl());
        // The app name is preferred, and a null or empty one falls back to the product name: app
        // name "" with product "X" sends "X".
        builder.add(8049, nativeAd.getAppName() != null && !nativeAd.getAppName().isEmpty() ? nativeAd.getAppName() : nativeAd.getProductName());
        builder.add(8045, nativeAd.getAdSource());
        builder.add(8055, nativeAd.getInteractionType() == 1);
        builder.add(8059, MediationUtils.mapAdapterType(nativeAd.getInteractionType()));
        // isClientBidding is the base class's check, not the clientBidding field; only then is a
        // price sent, and a negative eCPM is raised to 0, so -5.0 is sent as 0.0.
        if (isClientBidding()) {
            builder.add(8016, Math.max(nativeAd.getECPM(), 0.0D));
        }
        notifyNativeValue(builder.build());
        nativeAd.setVideoPlayListener(new NativeVideoPlayListener(this));
        nativeAd.setDownloadListener(new ApkDownloadForwarder(this));
    }

    public final void bindView(Activity activity, ViewGroup container, List clickViews, List creativeViews, MediationViewBinder viewBinder) {
        if (clickViews != null && creativeViews != null) {
            // The creative views are appended to the caller's click list in place, so that list
            // must be mutable; if either list is null nothing is merged.
            clickViews.addAll(creativeViews);
        }
        if (nativeAd != null) {
            nativeAd.registerViewForInteraction(container, clickViews, new NativeAdInteractionListener(this));
        }
    }

    /**
     * True only when both this adapter's constructor flag and the base class's client-bidding
     * check hold; it chooses the threaded paths in call.
     */
    private boolean dispatched() {
        return clientBidding && isClientBidding();
    }

    @Override
    public <T> T call(int id, ValueSet values, Class<T> type) {
        if (id == 8159) {
            // This branch is the only one that reads values, so it needs a non-null set.
            Activity activity = values.objectValue(20033, Activity.class);
            ViewGroup container = values.objectValue(8067, ViewGroup.class);
            List clickViews = values.objectValue(8068, List.class);
            List creativeViews = values.objectValue(8069, List.class);
            Bridge binderBridge = values.objectValue(8071, Bridge.class);
            if (dispatched()) {
                // The runnable gets the raw binder bridge, while the direct path below builds the
                // view binder itself.
                AdThreadUtil.postToMain(new BindViewRunnable(this, activity, container, clickViews, creativeViews, binderBridge, 0));
            } else {
                bindView(activity, container, clickViews, creativeViews, MediationUtils.buildViewBinder(binderBridge));
            }
        } else if (id == 8109) {
            if (nativeAd != null) {
                // The play listener is cleared before the reference is dropped; afterwards 8120
                // answers true, 8121 answers not ready, and a second destroy does nothing.
                nativeAd.setVideoPlayListener(null);
                nativeAd = null;
            }
        } else if (id == 8120) {
            return (T) Boolean.valueOf(nativeAd == null);
        } else if (id == 8121) {
            return (T) (nativeAd != null ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY);
        } else if (id == 8147) {
            LlsidTask task = new LlsidTask(this);
            if (!dispatched()) {
                return (T) task.call();
            }
            try {
                // Waits at most 500 ms for the submitted task; a timeout, an interruption or a
                // failure of the task is printed and answered with null.
                return (T) AdThreadUtil.submitTask(task).get(500L, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }
        // Ids with no answer of their own, including 8159 and 8109 once their work is done, end
        // here with the requested type.
        return MediationValueUtil.checkClassType(type);
    }
}
