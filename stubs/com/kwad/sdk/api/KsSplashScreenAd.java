// Stand-in for com.kwad.sdk.api.KsSplashScreenAd, a Kuaishou splash ad (outside ad network, no registry serves it):
// usable once; its view is a placeholder that reports its showing and clicks to the listener.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends BaseKSAd {
    private SplashScreenAdInteractionListener listener;
    private boolean enabled = true;

    KsSplashScreenAd(KsScene scene) {
        super(scene);
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        this.listener = listener;
        enabled = false;
        return placeholder(context, "splash");
    }

    @Override
    void onShown() {
        if (listener != null) listener.onAdShowStart();
    }

    @Override
    void onClicked() {
        if (listener != null) listener.onAdClicked();
    }

    public interface SplashScreenAdInteractionListener {
        void onAdShowStart();

        void onAdClicked();
    }
}
