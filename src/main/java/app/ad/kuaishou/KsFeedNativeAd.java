/*
 * Wraps one SDK feed ad as a mediation native ad and answers the mediation layer through call. The
 * constructor publishes the ad's values once and attaches the interaction listener and the video
 * settings. After that, call serves render requests, the feed view and the llsid. When the
 * creation-time clientBidding flag and the live bidding state are both set, rendering is posted to
 * the main thread, and the view and llsid are computed as tasks, each waited on for up to 500 ms.
 */
package app.ad.kuaishou;

import android.content.Context;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsFeedAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class KsFeedNativeAd extends MediationNativeAd {
    public final KsFeedAd feedAd;
    /**
     * Held weakly, so a collected context makes every view lookup here return null.
     */
    public final WeakReference contextRef;
    public final KsNativeLoader loader;
    public final boolean clientBidding;

    /**
     * Rendering is asynchronous, and FeedRenderCallback receives the result. A null ad fails with
     * 80003 at once. If render throws, the view is fetched directly; getting one is reported as
     * success with -1 and -2, and otherwise the render fails with 80003.
     */
    public final void renderAd() {
        KsFeedAd ad = this.feedAd;

        try {
            if (ad != null) {
                ad.render(new FeedRenderCallback(this));
                return;
            }

            this.notifyRenderFail((View) null, 80003, "渲染失败");
        } catch (Throwable e) {
            e.printStackTrace();
            if (ad != null) {
                View view = null;
                Context ctx = (Context) this.contextRef.get();
                if (ctx != null) {
                    view = ad.getFeedView(ctx);
                }

                if (view != null) {
                    this.notifyRenderSuccess(-1.0F, -2.0F);
                    return;
                }
            }

            this.notifyRenderFail((View) null, 80003, "渲染失败");
        }

    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> type) {
        // Fixed at construction. Each bidding branch below also needs the live state, so both must
        // be true for work to leave the calling thread.
        boolean clientBidding = this.clientBidding;
        // 6083: render request
        if (id == 6083) {
            if (clientBidding && this.isClientBidding()) {
                AdThreadUtil.postToMain(new FeedPostTask(this, 0));
            } else {
                this.renderAd();
            }
        } else {
            KsFeedAd ad;
            Object noView = null;
            Object result = null;
            Future future;
            // 6081: the feed view
            if (id == 6081) {
                if (clientBidding && this.loader.isClientBidding()) {
                    // This branch asks the loader for the bidding state, while the render and
                    // llsid branches ask this object. A wait past 500 ms or a task failure is
                    // logged and yields null.
                    future = AdThreadUtil.submitTask(new FeedViewCallable(this));

                    try {
                        result = (View) future.get(500L, TimeUnit.MILLISECONDS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return (T) result;
                }

                ad = this.feedAd;
                if (ad != null) {
                    Context ctx = (Context) this.contextRef.get();
                    if (ctx != null) {
                        View view = ad.getFeedView(ctx);
                        return (T) view;
                    }
                }

                return (T) noView;
            }

            // Id 8135 always answers true.
            if (id == 8135) {
                return (T) Boolean.valueOf(true);
            }

            // 8147: the "llsid" from the media extra info
            if (id == 8147) {
                if (clientBidding && this.isClientBidding()) {
                    future = AdThreadUtil.submitTask(new NativeLlsidTask(this));

                    try {
                        result = (String) future.get(500L, TimeUnit.MILLISECONDS);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    return (T) result;
                }

                // The same lookup as NativeLlsidTask, run inline; any SDK exception leaves the
                // result null.
                ad = this.feedAd;
                if (ad != null) {
                    try {
                        Object llsid = ad.getMediaExtraInfo().get("llsid");
                        if (llsid != null) {
                            result = llsid.toString();
                        }
                    } catch (Throwable e) {
                    }
                }

                return (T) result;
            }
        }

        // Render requests and unknown ids end here, with whatever checkClassType returns for the
        // requested type.
        return MediationValueUtil.checkClassType(type);
    }

    @Override
    public final ValueSet values() {
        // Values are pushed once through notifyNativeValue in the constructor instead.
        return null;
    }

    public KsFeedNativeAd(Context context, KsFeedAd ad, MediationAdSlotValueSet slotValueSet, Bridge bridge, KsNativeLoader loader, boolean clientBidding) {
        super(loader, bridge);
        this.contextRef = new WeakReference(context);
        this.feedAd = ad;
        this.loader = loader;
        this.clientBidding = clientBidding;
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        if (this.isClientBidding()) {
            // The eCPM is sent only when bidding, and it is clamped, so a negative price such as
            // -1.0 goes out as 0.0.
            builder.add(8016, Math.max(ad.getECPM(), 0.0D));
        }
        builder.add(8059, MediationUtils.mapAdapterType(ad.getInteractionType()));
        builder.add(8033, true);
        this.notifyNativeValue(builder.build());
        ad.setAdInteractionListener(new FeedInteractionBridge(this));

        // Without slot values the SDK's default video config stays in place; otherwise sound is on
        // exactly when the slot is not muted.
        if (slotValueSet != null) {
            KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
            config.setVideoSoundEnable(!slotValueSet.isMuted());
            ad.setVideoPlayConfig(config);
        }
    }
}
