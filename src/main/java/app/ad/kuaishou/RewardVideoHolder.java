/*
 * Adapts a Kuaishou reward video ad to the mediation bridge it extends, in the same shape as the
 * full-screen adapter. adListener relays a load error to the loader and a loaded list to onLoaded.
 * keep stores the ad both as a BaseKSAd for kept and as a KsRewardVideoAd for showing, and
 * attaches the interaction listener. That listener turns play start, play end, reward verification
 * and page dismiss into bridge events. show plays the stored ad on the activity read from key
 * 20033.
 */
package app.ad.kuaishou;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The loaded reward video: shown on the host's activity, it reports its showing, the end of its video, the reward
 * and its close.
 */
public final class RewardVideoHolder extends FullScreenAdBridge {
    public KsRewardVideoAd rewardVideoAd;
    public BaseKSAd ksAd;

    public final KsLoadManager.RewardVideoAdListener adListener = new KsLoadManager.RewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            loader.notifyAdFailed(code, message);
        }

        @Override
        public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
            onLoaded(ads);
        }
    };

    public RewardVideoHolder(KsRewardLoader loader, MediationAdSlotValueSet adSlot, Bridge gmBridge, boolean bidding) {
        super(loader, adSlot, gmBridge, bidding);
    }

    @Override
    protected void keep(BaseKSAd ad) {
        // Both fields hold the same object; a null ad leaves both null, so kept returns null and
        // show does nothing.
        ksAd = ad;
        rewardVideoAd = (KsRewardVideoAd) ad;
        if (rewardVideoAd == null) return;
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onVideoPlayStart() {
                event(1008);
            }

            @Override
            public void onVideoPlayEnd() {
                event(MediationConstant.EVENT_VIDEO_COMPLETE);
            }

            @Override
            public void onRewardVerify() {
                // Reward verification is the one event this adapter sends that the full-screen
                // adapter does not.
                event(MediationConstant.EVENT_REWARD_VERIFY);
            }

            @Override
            public void onPageDismiss() {
                event(MediationConstant.EVENT_CLOSED);
            }
        });
    }

    @Override
    protected BaseKSAd kept() {
        return ksAd;
    }

    @Override
    protected Callable readyTask() {
        return new RewardReadyTask(this);
    }

    @Override
    protected Callable llsidTask() {
        return new RewardLlsidFetcher(this);
    }

    @Override
    protected void show(ValueSet values) {
        if (rewardVideoAd != null) {
            // A null values set passes a null activity to the SDK instead of failing here.
            rewardVideoAd.showRewardVideoAd(values == null ? null : values.objectValue(20033, Activity.class));
        }
    }
}
