/*
 * Handles a feed load meant to yield one ad. The first non-null entry becomes a FeedAdWrapper over
 * the shared load context, which is then rendered. No success is reported here, while errors and
 * an empty list fail the load directly.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class SingleFeedAdListener implements KsLoadManager.FeedAdListener {
    public final FeedLoadContext adapter;

    public SingleFeedAdListener(FeedLoadContext adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        FeedLoadContext ctx = this.adapter;
        ctx.loader.notifyAdFailed(code, message);
    }

    @Override
    public final void onFeedAdLoad(List results) {
        FeedLoadContext ctx = this.adapter;
        if (results != null && !results.isEmpty()) {
            KsFeedAd firstAd = null;
            for (Object ad : results) {
                if (((KsFeedAd) ad) != null) {
                    firstAd = (KsFeedAd) ad;
                    break;
                }
            }

            if (firstAd != null) {
                FeedAdWrapper wrapper = new FeedAdWrapper(ctx, firstAd, ctx.adSlotValueSet, ctx.gmBridge);
                boolean clientBidding = ctx.clientBidding;
                // The ad renders inline unless both the context's flag and the loader's bidding
                // state are set. In that case rendering is posted to the main thread with
                // FeedPostTask code 1.
                if (!clientBidding || !ctx.loader.isClientBidding()) {
                    wrapper.render();
                } else {
                    AdThreadUtil.postToMain(new FeedPostTask(wrapper, 1));
                }
            }

        } else {
            ctx.loader.notifyAdFailed(80001, "load成功，list为空");
        }
    }
}
