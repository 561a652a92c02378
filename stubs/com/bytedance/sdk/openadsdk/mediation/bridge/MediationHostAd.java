// Stand-in for the mediation host's side of one ad (the ad mediation SDK is outside code that no registry serves).
// An adapter's loader gets one from getGMBridge(), builds its own ad object on it (which attaches itself here) and
// reports it back in notifyAdSuccess. The host asks the adapter's ad through ad(); the adapter tells this side its
// values (call 8140) and events (show 1008, click 1009, dislike 1014, the MediationConstant events, render and
// video notes), which are kept in order.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.ArrayList;
import java.util.List;

public final class MediationHostAd implements Bridge {
    private Bridge ad;
    private ValueSet values;
    private final List<String> events = new ArrayList<>();

    public void attach(Bridge adapterAd) {
        this.ad = adapterAd;
    }

    /** The adapter's ad object built on this host ad (null until one attaches). */
    public Bridge ad() {
        return ad;
    }

    public List<String> events() {
        return events;
    }

    public void event(String name) {
        events.add(name);
    }

    @Override
    public <T> T call(int code, ValueSet values, Class<T> type) {
        switch (code) {
            case 8140: this.values = values; break;
            case 1008: event("show"); break;
            case 1009: event("click"); break;
            case 1014: event("dislike"); break;
            case MediationConstant.EVENT_REWARD_VERIFY: event("reward verified"); break;
            case MediationConstant.EVENT_VIDEO_COMPLETE: event("video complete"); break;
            case MediationConstant.EVENT_CLOSED: event("closed"); break;
            default: event("call " + code);
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return values;
    }

    @Override
    public String toString() {
        return (ad == null ? "no ad" : ad.getClass().getSimpleName()) + " values " + values + " events " + events;
    }
}
