// Stand-in for com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl, the base of a custom network
// adapter's loader (outside ad SDK that no registry serves). The mediation host creates the loader and calls load
// with a context, the slot, whether the slot is client-bidding and its listener; the loader's realLoader asks its
// network and reports the host ads it built (notifyAdSuccess) or the network's error (notifyAdFailed).
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MediationAdLoaderImpl {
    public interface Listener {
        void onAdLoaded(List<MediationHostAd> ads);

        void onAdFailed(int code, String message);
    }

    private MediationAdSlotValueSet slot;
    private boolean clientBidding;
    private Listener listener;

    public final void load(Context context, MediationAdSlotValueSet slot, boolean clientBidding, Listener listener) {
        this.slot = slot;
        this.clientBidding = clientBidding;
        this.listener = listener;
        realLoader(context, slot);
    }

    protected abstract void realLoader(Context context, MediationAdSlotValueSet slot);

    /** A new host ad for one ad of the network. */
    public Bridge getGMBridge() {
        return new MediationHostAd();
    }

    public void notifyAdSuccess(List ads) {
        List<MediationHostAd> hostAds = new ArrayList<>();
        for (Object ad : ads) hostAds.add((MediationHostAd) ad);
        listener.onAdLoaded(hostAds);
    }

    public void notifyAdSuccess(Object ad, Bridge gmAd) {
        listener.onAdLoaded(Collections.singletonList((MediationHostAd) gmAd));
    }

    public void notifyAdFailed(int code, String message) {
        listener.onAdFailed(code, message);
    }

    public boolean isClientBidding() {
        return clientBidding;
    }

    public String getAdnId() {
        return slot == null ? null : slot.getADNId();
    }

    public void removeSelfFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
