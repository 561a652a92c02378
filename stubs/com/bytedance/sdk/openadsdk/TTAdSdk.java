// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk, the entry point of the Pangle ad SDK (an outside ad network
// that no registry serves). Its manager serves a plain placeholder ad for every load; a test hook (setNoAd)
// makes every load report that no ad was filled.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean noAd;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Test hook: every load fails with "no ad" while set. */
    public static synchronized void setNoAd(boolean value) {
        noAd = value;
    }

    static synchronized boolean isNoAd() {
        return noAd;
    }
}
