// Stand-in for com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil (outside ad SDK that no
// registry serves): the answer to a call an adapter doesn't handle, the empty value of the type asked for.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public final class MediationValueUtil {
    private MediationValueUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T checkClassType(Class<T> type) {
        if (type == Boolean.class) return (T) Boolean.FALSE;
        if (type == Integer.class) return (T) Integer.valueOf(0);
        if (type == Long.class) return (T) Long.valueOf(0L);
        if (type == Double.class) return (T) Double.valueOf(0.0);
        if (type == Float.class) return (T) Float.valueOf(0f);
        return null;
    }
}
