package app.ad.kuaishou;

import com.kwad.sdk.api.KsFeedAd;

/**
 * Relays a feed ad's show and click to the host. Dislike and download-dialog callbacks are ignored.
 */
public final class FeedInteractionBridge implements KsFeedAd.AdInteractionListener {
    public final KsFeedNativeAd owner;

    public FeedInteractionBridge(KsFeedNativeAd owner) {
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

    @Override
    public final void onDislikeClicked() {
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }
}
