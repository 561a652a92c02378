/*
 * Computes the ready status of a reward video ad as a task. The status is ready only when the
 * holder's ad exists and the SDK reports it enabled, so a null ad counts as not ready.
 */
package app.ad.kuaishou;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.concurrent.Callable;

public final class RewardReadyTask implements Callable {
    public final RewardVideoHolder owner;

    public RewardReadyTask(RewardVideoHolder adUnit) {
        this.owner = adUnit;
    }

    @Override
    public Object call() {
        KsRewardVideoAd reward = this.owner.rewardVideoAd;
        Object status;
        if (reward != null && reward.isAdEnable()) {
            status = MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }

        return status;
    }
}
