// Stand-in for com.kwad.sdk.api.KsAdSDK, the entry of the Kuaishou ad SDK (an outside ad network that no registry
// serves). Its load manager serves a plain placeholder ad of each kind; hooks make it report no ad, set the price it
// answers (eCPM, in cents) and the ads' interaction type (1 app download, 2 landing page).
package com.kwad.sdk.api;

public final class KsAdSDK {
    public static final int NO_AD = 40000;
    static volatile boolean noAd;
    static volatile int ecpm = 100;
    static volatile int interactionType = 2;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    /** Hook: every later load reports NO_AD (true) or serves its ads (false). */
    public static void setNoAd(boolean value) {
        noAd = value;
    }

    /** Hook: the price of the ads loaded later. */
    public static void setEcpm(int value) {
        ecpm = value;
    }

    /** Hook: the interaction type of the ads loaded later. */
    public static void setInteractionType(int value) {
        interactionType = value;
    }
}
