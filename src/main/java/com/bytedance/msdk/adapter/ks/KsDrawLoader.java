package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import app.ad.kuaishou.KsDrawAdLoader;
import app.ad.kuaishou.MediationUtils;

/**
 * The adapter's draw-ad loader that the mediation host creates; a dynamic adapter slot renders on the main thread.
 */
public final class KsDrawLoader extends MediationAdLoaderImpl {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        KsDrawAdLoader loader = new KsDrawAdLoader(this);
        loader.dynamic = MediationUtils.isDynamicAdapter(slot);
        loader.loadDrawAd(context, slot);
    }
}
