package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import app.ad.kuaishou.MediationUtils;
import app.ad.kuaishou.SplashAdHolder;

/**
 * The adapter's splash loader that the mediation host creates.
 */
public final class KsSplashLoader extends MediationAdLoaderImpl {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        long adnId;
        try {
            adnId = Long.valueOf(slot.getADNId());
        } catch (Exception e) {
            notifyAdFailed(80001, "代码位不合法");
            return;
        }
        SplashAdHolder holder = new SplashAdHolder(this, slot, getGMBridge(), MediationUtils.isDynamicAdapter(slot));
        KsAdSDK.getLoadManager().loadSplashScreenAd(
                new KsScene.Builder(adnId).width(slot.getWidth()).height(slot.getHeight()).build(), holder.listener);
    }
}
