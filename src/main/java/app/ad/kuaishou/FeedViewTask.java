/*
 * Fetches the wrapped feed ad's view so it can run as a task. It returns null when the ad is
 * missing or when the context held weakly by the load context has already been collected.
 */
package app.ad.kuaishou;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

import java.util.concurrent.Callable;

public final class FeedViewTask implements Callable {
    public final FeedAdWrapper owner;

    public FeedViewTask(FeedAdWrapper creative) {
        this.owner = creative;
    }

    @Override
    public Object call() {
        View view = null;
        KsFeedAd ksAd = this.owner.feedAd;
        if (ksAd != null) {
            Context ctx = (Context) this.owner.loadContext.contextRef.get();
            if (ctx != null) {
                view = ksAd.getFeedView(ctx);
            }
        }

        return view;
    }
}
