/*
 * Once loaded, the wrapper renders one feed ad for the host. It reports the ad's price and
 * interaction type, then attaches the listeners and starts rendering. After that it answers the
 * host's calls through one dispatch method. The ad field is shared by every step, and the destroy
 * call clears it, so a later render fails and the destroyed check reports true.
 */
package app.ad.kuaishou;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsFeedAd;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The single feed ad of a dynamic slot: rendered before it is reported (AdRenderCallback), then answers the host's
 * view (6081), llsid (8147), destroyed (8120) and destroy (8109) calls.
 */
public final class FeedAdWrapper extends MediationBaseAdBridge {
    public final FeedLoadContext loadContext;
    /**
     * Not final: the destroy call (8109) sets it to null, and every later step treats null as
     * gone.
     */
    public KsFeedAd feedAd;

    public FeedAdWrapper(FeedLoadContext loadContext, KsFeedAd feedAd, MediationAdSlotValueSet adSlotValueSet, Bridge gmBridge) {
        super(adSlotValueSet, gmBridge);
        this.loadContext = loadContext;
        this.feedAd = feedAd;
    }

    /**
     * Runs on the main thread when calls are dispatched there. The eCPM is sent only under client
     * bidding and is clamped from below, so -1.0 goes out as 0.0.
     */
    public final void render() {
        if (feedAd == null) {
            loadContext.loader.notifyAdFailed(80003, "渲染失败");
            return;
        }
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        if (loadContext.loader.isClientBidding()) {
            builder.add(8016, Math.max(feedAd.getECPM(), 0.0D));
        }
        builder.add(8059, MediationUtils.mapAdapterType(feedAd.getInteractionType()));
        builder.add(8033, true);
        mGMAd.call(8140, builder.build(), Void.class);
        feedAd.setAdInteractionListener(new AdInteractionCallback(this));
        feedAd.render(new AdRenderCallback(this));
    }

    /**
     * Under thread dispatch with client bidding, the task runs on the adapter's thread and is
     * awaited at most 500 ms. A timeout, or any throwable on either path, gives null.
     */
    private Object answer(Callable task) {
        try {
            if (loadContext.useThreadDispatch && loadContext.adLoader.isClientBidding()) {
                return AdThreadUtil.submitTask(task).get(500L, TimeUnit.MILLISECONDS);
            }
            return task.call();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public <T> T call(int id, ValueSet values, Class<T> type) {
        if (id == 6081) {
            return (T) answer(new FeedViewTask(this));
        } else if (id == 8147) {
            return (T) answer(new FeedLlsidTask(this));
        } else if (id == 8120) {
            return (T) Boolean.valueOf(feedAd == null);
        } else if (id == 8109) {
            feedAd = null;
        }
        // Destroy and any unknown id fall through to the default value for the requested type.
        return MediationValueUtil.checkClassType(type);
    }
}
