package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import app.ad.kuaishou.FeedLoadContext;
import app.ad.kuaishou.KsNativeAdLoader;
import app.ad.kuaishou.MediationUtils;

/**
 * The adapter's feed / native loader that the mediation host creates: a dynamic adapter slot loads one ad whose
 * calls are dispatched to the main thread (FeedLoadContext), any other slot its whole count (KsNativeAdLoader).
 */
public final class KsNativeLoader extends MediationAdLoaderImpl {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        if (MediationUtils.isDynamicAdapter(slot)) {
            new FeedLoadContext(this, context, slot, true).load();
        } else {
            new KsNativeAdLoader().loadAd(context, slot, this);
        }
    }
}
