// Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MApiIMediationViewBinderReversal (outside ad SDK that no
// registry serves): reads the host's view binder back from the bridge it sent in a bind call; each id is the value
// under its key below (0 when absent).
package com.bytedance.sdk.openadsdk.mediation.ad;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;

public final class MApiIMediationViewBinderReversal {
    public static final int LAYOUT = 1, TITLE = 2, DESCRIPTION = 3, CALL_TO_ACTION = 4, ICON = 5, MAIN_IMAGE = 6,
            MEDIA_VIEW = 7, SOURCE = 8, LOGO_LAYOUT = 9, SHAKE_CONTAINER = 10, GROUP_IMAGE_1 = 11,
            GROUP_IMAGE_2 = 12, GROUP_IMAGE_3 = 13, EXTRAS = 14;

    private final ValueSet values;

    public MApiIMediationViewBinderReversal(Bridge bridge) {
        this.values = bridge == null ? null : bridge.values();
    }

    private int id(int key) {
        Integer value = values == null ? null : values.objectValue(key, Integer.class);
        return value == null ? 0 : value;
    }

    public int getLayoutId() { return id(LAYOUT); }

    public int getTitleId() { return id(TITLE); }

    public int getDecriptionTextId() { return id(DESCRIPTION); }

    public int getCallToActionId() { return id(CALL_TO_ACTION); }

    public int getIconImageId() { return id(ICON); }

    public int getMainImageId() { return id(MAIN_IMAGE); }

    public int getMediaViewId() { return id(MEDIA_VIEW); }

    public int getSourceId() { return id(SOURCE); }

    public int getLogoLayoutId() { return id(LOGO_LAYOUT); }

    public int getShakeViewContainerId() { return id(SHAKE_CONTAINER); }

    public int getGroupImage1Id() { return id(GROUP_IMAGE_1); }

    public int getGroupImage2Id() { return id(GROUP_IMAGE_2); }

    public int getGroupImage3Id() { return id(GROUP_IMAGE_3); }

    @SuppressWarnings("unchecked")
    public Map<String, Integer> getExtras() {
        return values == null ? null : values.objectValue(EXTRAS, Map.class);
    }
}
