package app.ad.kuaishou;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.BaseKSAd;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * What the reward, full-screen, interstitial and splash ads share: the first loaded ad is reported with its price,
 * and call() answers ready (8121), llsid (8147), show, destroy (8109) and destroyed (8120). Under client bidding
 * with thread dispatch the ready and llsid checks run on the adapter's thread and are awaited at most 500 ms.
 */
public abstract class FullScreenAdBridge extends MediationBaseAdBridge {
    public final MediationAdLoaderImpl loader;
    public final boolean bidding;

    protected FullScreenAdBridge(MediationAdLoaderImpl loader, MediationAdSlotValueSet adSlot, Bridge gmBridge, boolean bidding) {
        super(adSlot, gmBridge);
        this.loader = loader;
        this.bidding = bidding;
    }

    /** Reports the first ad of a load, or 80001 when the answer holds none. */
    protected final void onLoaded(List<? extends BaseKSAd> ads) {
        BaseKSAd ad = ads == null || ads.isEmpty() ? null : ads.get(0);
        if (ad == null) {
            loader.notifyAdFailed(80001, "load成功，list为空");
            return;
        }
        keep(ad);
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        if (loader.isClientBidding()) {
            builder.add(8016, Math.max(ad.getECPM(), 0.0D));
        }
        builder.add(8059, MediationUtils.mapAdapterType(ad.getInteractionType()));
        mGMAd.call(8140, builder.build(), Void.class);
        loader.notifyAdSuccess(this, mGMAd);
    }

    protected final void event(int code) {
        mGMAd.call(code, null, Void.class);
    }

    protected abstract void keep(BaseKSAd ad);

    protected abstract BaseKSAd kept();

    protected abstract Callable readyTask();

    protected abstract Callable llsidTask();

    protected abstract void show(ValueSet values);

    private Object answer(Callable task) {
        try {
            if (bidding && loader.isClientBidding()) {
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
        if (id == 8121) {
            return (T) answer(readyTask());
        } else if (id == 8147) {
            return (T) answer(llsidTask());
        } else if (id == MediationConstant.CALL_SHOW) {
            show(values);
        } else if (id == 8109) {
            keep(null);
        } else if (id == 8120) {
            return (T) Boolean.valueOf(kept() == null);
        }
        return MediationValueUtil.checkClassType(type);
    }
}
