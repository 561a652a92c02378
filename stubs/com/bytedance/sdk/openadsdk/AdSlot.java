// Stand-in for com.bytedance.sdk.openadsdk.AdSlot, the load request of the Pangle ad SDK (an outside ad network
// that no registry serves). It only carries the values the app sets.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private String codeId;
    private MediationAdSlot mediationAdSlot;
    int imgAcceptedWidth;
    int imgAcceptedHeight;
    private String userID;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            slot.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
