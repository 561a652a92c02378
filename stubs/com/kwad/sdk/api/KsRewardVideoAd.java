// Stand-in for com.kwad.sdk.api.KsRewardVideoAd, a Kuaishou reward video (outside ad network, no registry serves
// it): usable once; showing it plays the (empty) video to its end, earns the reward and closes the page, each step
// reported to the listener.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends BaseKSAd {
    private RewardAdInteractionListener listener;
    private boolean enabled = true;

    KsRewardVideoAd(KsScene scene) {
        super(scene);
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (!enabled) return;
        enabled = false;
        if (listener == null) return;
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
        listener.onRewardVerify();
        listener.onPageDismiss();
    }

    public interface RewardAdInteractionListener {
        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onRewardVerify();

        void onPageDismiss();
    }
}
