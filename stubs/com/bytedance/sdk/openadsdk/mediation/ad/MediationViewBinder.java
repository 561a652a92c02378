// Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder (outside ad SDK that no registry
// serves): the ids of the views in the host's own layout for a native ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int descriptionTextId;
    public final int callToActionId;
    public final int iconImageId;
    public final int mainImageId;
    public final int mediaViewId;
    public final int sourceId;
    public final int logoLayoutId;
    public final int shakeViewContainerId;
    public final int groupImage1Id;
    public final int groupImage2Id;
    public final int groupImage3Id;
    public final Map<String, Integer> extras;

    private MediationViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        descriptionTextId = b.descriptionTextId;
        callToActionId = b.callToActionId;
        iconImageId = b.iconImageId;
        mainImageId = b.mainImageId;
        mediaViewId = b.mediaViewId;
        sourceId = b.sourceId;
        logoLayoutId = b.logoLayoutId;
        shakeViewContainerId = b.shakeViewContainerId;
        groupImage1Id = b.groupImage1Id;
        groupImage2Id = b.groupImage2Id;
        groupImage3Id = b.groupImage3Id;
        extras = b.extras;
    }

    public static final class Builder {
        private final int layoutId;
        private int titleId, descriptionTextId, callToActionId, iconImageId, mainImageId, mediaViewId, sourceId,
                logoLayoutId, shakeViewContainerId, groupImage1Id, groupImage2Id, groupImage3Id;
        private final Map<String, Integer> extras = new HashMap<>();

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) { titleId = id; return this; }

        public Builder descriptionTextId(int id) { descriptionTextId = id; return this; }

        public Builder callToActionId(int id) { callToActionId = id; return this; }

        public Builder iconImageId(int id) { iconImageId = id; return this; }

        public Builder mainImageId(int id) { mainImageId = id; return this; }

        public Builder mediaViewIdId(int id) { mediaViewId = id; return this; }

        public Builder sourceId(int id) { sourceId = id; return this; }

        public Builder logoLayoutId(int id) { logoLayoutId = id; return this; }

        public Builder shakeViewContainerId(int id) { shakeViewContainerId = id; return this; }

        public Builder groupImage1Id(int id) { groupImage1Id = id; return this; }

        public Builder groupImage2Id(int id) { groupImage2Id = id; return this; }

        public Builder groupImage3Id(int id) { groupImage3Id = id; return this; }

        public Builder addExtras(Map<String, Integer> more) {
            if (more != null) extras.putAll(more);
            return this;
        }

        public MediationViewBinder build() {
            return new MediationViewBinder(this);
        }
    }
}
