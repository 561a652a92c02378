// Stand-in for com.kwad.sdk.api.KsFullScreenVideoAd, a Kuaishou full-screen video (outside ad network, no registry
// serves it): usable once; showing it plays the (empty) video to its end and closes the page, each step reported
// to the listener.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends BaseKSAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean enabled = true;

    KsFullScreenVideoAd(KsScene scene) {
        super(scene);
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (!enabled) return;
        enabled = false;
        if (listener == null) return;
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
        listener.onPageDismiss();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onPageDismiss();
    }
}
