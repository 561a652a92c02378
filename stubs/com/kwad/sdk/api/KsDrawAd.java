// Stand-in for com.kwad.sdk.api.KsDrawAd, a full-screen feed ("draw") ad of the Kuaishou ad SDK (outside ad
// network, no registry serves it): a placeholder view that reports its showing and clicks to the listener.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd extends BaseKSAd {
    private AdInteractionListener listener;
    private View view;

    KsDrawAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view == null) view = placeholder(context, "draw");
        return view;
    }

    @Override
    void onShown() {
        if (listener != null) listener.onAdShow();
    }

    @Override
    void onClicked() {
        if (listener != null) listener.onAdClicked();
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }
}
