package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import app.ad.kuaishou.InterstitialAdLoader;
import app.ad.kuaishou.MediationUtils;

/**
 * The adapter's interstitial loader that the mediation host creates.
 */
public final class KsInterstitialLoader extends MediationAdLoaderImpl {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        InterstitialAdLoader loader = new InterstitialAdLoader(this);
        loader.clientBidding = MediationUtils.isDynamicAdapter(slot);
        loader.loadAd(slot);
    }
}
