/*
 * Stateless helpers shared by the adapters: a fixed mapping of ad type codes, conversion of a
 * view-binder bridge into a MediationViewBinder, and a check of the slot's extra map for a
 * dynamic-adapter flag.
 */
package app.ad.kuaishou;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.ad.MApiIMediationViewBinderReversal;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.Map;

/**
 * 适配器通用工具方法集合。
 * 封装 adType 映射和 MApiIMediationViewBinderReversal 构建等重复代码。
 */
public abstract class MediationUtils {

    /**
     * adType 映射：1 → 4，2 → 3，其他 → -1
     */
    public static int mapAdapterType(int ksAdType) {
        // For example, mapAdapterType(2) returns 3, while 0 or 5 return -1. A result of -1
        // therefore marks any code outside 1 and 2.
        switch (ksAdType) {
            case 1:
                return 4;
            case 2:
                return 3;
            default:
                return -1;
        }
    }

    /**
     * 从 ViewBinder 的 Bridge 构建 MediationViewBinder。
     */
    public static MediationViewBinder buildViewBinder(Bridge viewBinderBridge) {
        // The reversal reads each value through the bridge. The layout id seeds the builder, and
        // thirteen further values are copied across one by one, so a binder field that is not
        // listed here is not carried over.
        MApiIMediationViewBinderReversal reversal = new MApiIMediationViewBinderReversal(viewBinderBridge);
        MediationViewBinder.Builder mediationViewBinder = new MediationViewBinder.Builder(reversal.getLayoutId())
                .callToActionId(reversal.getCallToActionId())
                .addExtras(reversal.getExtras())
                .descriptionTextId(reversal.getDecriptionTextId())
                .groupImage1Id(reversal.getGroupImage1Id())
                .groupImage2Id(reversal.getGroupImage2Id())
                .groupImage3Id(reversal.getGroupImage3Id())
                .iconImageId(reversal.getIconImageId())
                .mainImageId(reversal.getMainImageId())
                .mediaViewIdId(reversal.getMediaViewId())
                .logoLayoutId(reversal.getLogoLayoutId())
                .shakeViewContainerId(reversal.getShakeViewContainerId())
                .titleId(reversal.getTitleId())
                .sourceId(reversal.getSourceId());
        return mediationViewBinder.build();
    }

    /**
     * 检查 extraObject 中是否标记为动态化适配器（dynamic_adapter_type = 1）。
     */
    public static boolean isDynamicAdapter(MediationAdSlotValueSet adSlotValueSet) {
        Map<String, Object> extraMap = adSlotValueSet.getExtraObject();
        // A null map returns false before any lookup. The instanceof check also returns false for
        // a missing key or a non-Integer value such as Long 1 or String "1", so the unboxing cast
        // runs only on an Integer.
        return extraMap != null
                && adSlotValueSet.getExtraObject().get("dynamic_adapter_type") instanceof Integer
                && ((int) extraMap.get("dynamic_adapter_type")) == 1;
    }
}
