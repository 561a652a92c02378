package app.ad.kuaishou;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

/**
 * Reports a feed ad's render to the host: its view fills the width and wraps its height (-1, -2).
 */
public final class FeedRenderCallback implements KsFeedAd.AdRenderListener {
    public final KsFeedNativeAd owner;

    public FeedRenderCallback(KsFeedNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdRenderSuccess(View view) {
        owner.notifyRenderSuccess(-1.0F, -2.0F);
    }

    @Override
    public final void onAdRenderFailed(int code, String message) {
        owner.notifyRenderFail(null, code, message);
    }
}
