// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk, the entry point of the Pangle ad SDK (an outside ad network
// that no registry serves). Its manager loads no ad: every request reports an error.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
