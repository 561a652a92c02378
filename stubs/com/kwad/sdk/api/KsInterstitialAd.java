// Stand-in for com.kwad.sdk.api.KsInterstitialAd, a Kuaishou interstitial (outside ad network, no registry serves
// it): usable once; showing it reports the showing and then the closed page to the listener.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd extends BaseKSAd {
    private AdInteractionListener listener;
    private boolean enabled = true;

    KsInterstitialAd(KsScene scene) {
        super(scene);
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity) {
        if (!enabled) return;
        enabled = false;
        if (listener == null) return;
        listener.onAdShow();
        listener.onPageDismiss();
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onPageDismiss();
    }
}
