/*
 * Wraps a loaded Kuaishou draw ad as a mediation native ad. The constructor reports the ad's
 * interaction type, price and flags to the mediation layer, then attaches the interaction
 * listener. Afterwards the mediation layer drives the object through call() with integer codes:
 * render, fetch the view, check validity, release, and read "llsid". Rendering stores the view in
 * drawView for a later view request. Releasing sets ksDrawAd to null, which later validity checks
 * report as invalid.
 */
package app.ad.kuaishou;

import android.content.Context;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DrawNativeAd extends MediationNativeAd {
    /**
     * Held weakly, so rendering is skipped once the context has been collected.
     */
    public final WeakReference<Context> contextRef;
    public final MediationAdSlotValueSet adSlot;
    public final boolean biddingEnabled;
    /**
     * Set to null by code 8109; every later use checks for null first.
     */
    public KsDrawAd ksDrawAd;
    public View drawView;

    public DrawNativeAd(Context context, KsDrawLoader adapter, Bridge bridge, KsDrawAd drawAd, final MediationAdSlotValueSet adSlot, boolean bidding) {
        super(adapter, bridge);
        this.contextRef = new WeakReference<>(context);
        this.ksDrawAd = drawAd;
        this.adSlot = adSlot;
        this.biddingEnabled = bidding;

        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        builder.add(8055, drawAd.getInteractionType() == 1);
        builder.add(8059, MediationUtils.mapAdapterType(ksDrawAd.getInteractionType()));
        if (isClientBidding()) {
            // Negative ECPM values are clamped to zero, so -1.0 is reported as 0.0.
            builder.add(8016, Math.max(ksDrawAd.getECPM(), 0.0));
        }
        builder.add(8033, true);
        notifyNativeValue(builder.build());
        ksDrawAd.setAdInteractionListener(new DrawInteractionListener(this));
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> returnType) {
        // Copied into a local so both bidding branches below read the same value.
        boolean bidding = biddingEnabled;

        //渲染视频
        if (code == 6083) {
            // Under client bidding, rendering is posted to the main thread as a FeedPostTask instead
            // of building the view here.
            if (bidding && isClientBidding()) {
                FeedPostTask task = new FeedPostTask(this, 29);
                AdThreadUtil.postToMain(task);
            } else if (ksDrawAd != null) {
                // If the context has been collected, no view is built and no render success is
                // sent.
                final Context context = contextRef.get();
                if (context != null) {

                    drawView = ksDrawAd.getDrawView(context);
                    notifyRenderSuccess(adSlot.getWidth(), adSlot.getHeight());
                }
            }
            //返回广告view
        } else if (code == 6081) {
            // This is null until a render under code 6083 has set drawView.
            return (T) drawView;
        } else if (code == 8120) {
            return (T) Boolean.valueOf(ksDrawAd == null);
            //销毁并视为无效对象
        } else if (code == 8109) {
            ksDrawAd = null;
        } else if (code == 8147) {
            String result = null;
            if (bidding && isClientBidding()) {
                // Under client bidding the lookup runs on a worker thread through
                // DrawLlsidFetcher.
                Future<String> future = AdThreadUtil.submitTask(new DrawLlsidFetcher(this));
                try {
                    // Waits at most 500 ms. On timeout or failure the trace is printed and result
                    // stays null.
                    result = future.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (ksDrawAd != null) {
                        Object val = ksDrawAd.getMediaExtraInfo().get("llsid");
                        if (val != null) {
                            result = val.toString();
                        }
                    }
                } catch (Throwable ignored) {}
            }
            return (T) result;
        }
        // Codes that return nothing above, and unknown codes, fall through to this typed default.
        return MediationValueUtil.checkClassType(returnType);
    }
}
