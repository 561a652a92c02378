/*
 * Turns a mediation ad slot into a Kuaishou reward video request. It builds a KsScene with any
 * user ID and "ks" extra data. It passes a new RewardVideoHolder's listener to the SDK load
 * manager. Failures are reported to the KsRewardLoader with code 80001.
 */
package app.ad.kuaishou;

import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.util.HashMap;
import java.util.Map;

public final class RewardVideoLoader {
    public final KsRewardLoader loader;
    /**
     * Must be set before loadRewardAd, because its value is copied into each new holder.
     */
    public boolean biddingEnabled;

    public RewardVideoLoader(KsRewardLoader loader) {
        this.loader = loader;
    }

    public final void loadRewardAd(final MediationAdSlotValueSet adSlot) {
        long adId;
        try {
            // A non-numeric slot ID such as "abc" fails here, reports 80001 and stops the load.
            adId = Long.valueOf(adSlot.getADNId());
        } catch (Exception ignored) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(adId);
        Map<String, String> map = new HashMap<>();
        String userId = adSlot.getUserId();
        if (userId != null) {
            map.put("thirdUserId", userId);
        }
        Map<String, Object> extra = adSlot.getExtraObject();
        if (extra != null) {
            Object val = extra.get("ks");
            if (val != null) {
                // Non-string values are stored as their String.valueOf text.
                map.put("extraData", String.valueOf(val));
            }
        }
        // Callback extra data is attached only when a user ID or "ks" value was found.
        if (map.size() > 0) {
            builder.rewardCallbackExtraData(map);
        }
        KsScene scene = builder.build();
        RewardVideoHolder holder = new RewardVideoHolder(loader, adSlot, loader.getGMBridge(), biddingEnabled);
        // Without a load manager no request is made, and the load fails with 80001.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, holder.adListener);
        } else {
            loader.notifyAdFailed(80001, "KsLoadManager is null");
        }
    }
}
