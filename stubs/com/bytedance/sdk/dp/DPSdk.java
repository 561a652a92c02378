// Stand-in for com.bytedance.sdk.dp.DPSdk, the entry point of the video content SDK (an outside content
// service that no registry serves). No SDK is started here, so isStartSuccess() stays false.
package com.bytedance.sdk.dp;

public final class DPSdk {

    private DPSdk() {
    }

    /** Whether the content SDK has started; the stand-in never starts one. */
    public static boolean isStartSuccess() {
        return false;
    }
}
