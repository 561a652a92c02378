/*
 * Relays click, show and dislike events from a feed ad to the wrapper's mGMAd caller, each as a
 * call with its own event code and no arguments. The two download-tips dialog events are ignored.
 */
package app.ad.kuaishou;

import com.bykv.vk.openvk.api.proto.Caller;
import com.kwad.sdk.api.KsFeedAd;

public final class AdInteractionCallback implements KsFeedAd.AdInteractionListener {
    public final FeedAdWrapper adOwner;

    public AdInteractionCallback(FeedAdWrapper creative) {
        this.adOwner = creative;
    }

    @Override
    public final void onAdClicked() {
        // mGMAd is read when the event fires, not at construction, and a null caller drops the
        // event silently.
        Caller mGMAd = adOwner.mGMAd;
        if (mGMAd != null) {
            mGMAd.call(1009, null, Void.class);
        }
    }

    @Override
    public final void onAdShow() {
        Caller mGMAd = adOwner.mGMAd;
        if (mGMAd != null) {
            mGMAd.call(1008, null, Void.class);
        }
    }

    @Override
    public final void onDislikeClicked() {
        Caller mGMAd = adOwner.mGMAd;
        if (mGMAd != null) {
            mGMAd.call(1014, null, Void.class);
        }
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }
}
