package app.ad.kuaishou;

import com.kwad.sdk.api.KsDrawAd;

/**
 * Relays a draw ad's show and click to the host.
 */
public final class DrawInteractionListener implements KsDrawAd.AdInteractionListener {
    public final DrawNativeAd owner;

    public DrawInteractionListener(DrawNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        owner.notifyOnClickAd();
    }

    @Override
    public final void onAdShow() {
        owner.notifyOnShowAd();
    }
}
