/*
 * Reports the result of rendering a feed ad to the loader held by the wrapper's load context.
 * Success passes the wrapper and its mGMAd, and failure passes the SDK's code and message
 * unchanged; the rendered view itself is not used.
 */
package app.ad.kuaishou;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

public final class AdRenderCallback implements KsFeedAd.AdRenderListener {
    public final FeedAdWrapper owner;

    public AdRenderCallback(FeedAdWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdRenderSuccess(View view) {
        FeedAdWrapper ad = this.owner;
        ad.loadContext.loader.notifyAdSuccess(ad, ad.mGMAd);
    }

    @Override
    public final void onAdRenderFailed(int code, String message) {
        this.owner.loadContext.loader.notifyAdFailed(code, message);
    }
}
