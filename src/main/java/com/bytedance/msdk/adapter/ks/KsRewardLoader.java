package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import app.ad.kuaishou.MediationUtils;
import app.ad.kuaishou.RewardVideoLoader;

/**
 * The adapter's reward-video loader that the mediation host creates.
 */
public final class KsRewardLoader extends MediationAdLoaderImpl {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        RewardVideoLoader loader = new RewardVideoLoader(this);
        loader.biddingEnabled = MediationUtils.isDynamicAdapter(slot);
        loader.loadRewardAd(slot);
    }
}
