// Stand-in for com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet, the ad slot that the
// mediation host hands an adapter's loader (outside ad SDK that no registry serves): the network's code id, sizes,
// count, express width, sound, user and extras. The host sets them; the adapter reads them.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlotValueSet {
    private final String adnId;
    private int width;
    private int height;
    private int adCount = 1;
    private float expressWidth;
    private boolean express;
    private boolean muted;
    private String userId;
    private final Map<String, Object> extraObject = new HashMap<>();

    public MediationAdSlotValueSet(String adnId) {
        this.adnId = adnId;
    }

    public MediationAdSlotValueSet size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public MediationAdSlotValueSet adCount(int adCount) {
        this.adCount = adCount;
        return this;
    }

    /** An express (template) slot of this width in dp. */
    public MediationAdSlotValueSet express(float expressWidth) {
        this.express = true;
        this.expressWidth = expressWidth;
        return this;
    }

    public MediationAdSlotValueSet muted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public MediationAdSlotValueSet userId(String userId) {
        this.userId = userId;
        return this;
    }

    public MediationAdSlotValueSet extra(String key, Object value) {
        extraObject.put(key, value);
        return this;
    }

    public String getADNId() {
        return adnId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public float getExpressWidth() {
        return expressWidth;
    }

    public boolean isExpress() {
        return express;
    }

    public boolean isMuted() {
        return muted;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }
}
