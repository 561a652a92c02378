package app.ad.kuaishou;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

import java.util.concurrent.Callable;

/**
 * Builds the feed ad's view off the calling thread; null when the ad or the context is gone.
 */
public final class FeedViewCallable implements Callable<View> {
    public final KsFeedNativeAd owner;

    public FeedViewCallable(KsFeedNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public View call() {
        KsFeedAd ad = owner.feedAd;
        Context context = (Context) owner.contextRef.get();
        return ad != null && context != null ? ad.getFeedView(context) : null;
    }
}
