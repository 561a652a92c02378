package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import app.ad.kuaishou.KsFullVideoAdapter;
import app.ad.kuaishou.MediationUtils;

/**
 * The adapter's full-screen video loader that the mediation host creates.
 */
public final class KsFullVideoLoader extends MediationAdLoaderImpl {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        long adnId;
        try {
            adnId = Long.valueOf(slot.getADNId());
        } catch (Exception e) {
            notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsFullVideoAdapter adapter = new KsFullVideoAdapter(this, slot, getGMBridge(), MediationUtils.isDynamicAdapter(slot));
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader loadAd");
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(new KsScene.Builder(adnId).build(), adapter.listener);
    }
}
