// Stand-in for com.kwad.sdk.api.KsScene, one ad request of the Kuaishou ad SDK (outside ad network, no registry
// serves it): the position id, the wanted size and count, and the reward callback's extra data.
package com.kwad.sdk.api;

import java.util.Map;

public final class KsScene {
    final long posId;
    final int width;
    final int height;
    final int adNum;
    final Map<String, String> rewardCallbackExtraData;

    private KsScene(Builder b) {
        posId = b.posId;
        width = b.width;
        height = b.height;
        adNum = b.adNum;
        rewardCallbackExtraData = b.rewardCallbackExtraData;
    }

    public static final class Builder {
        private final long posId;
        private int width;
        private int height;
        private int adNum = 1;
        private Map<String, String> rewardCallbackExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder width(int value) { width = value; return this; }

        public Builder height(int value) { height = value; return this; }

        public Builder adNum(int value) { adNum = value; return this; }

        public Builder rewardCallbackExtraData(Map<String, String> value) { rewardCallbackExtraData = value; return this; }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
