/*
 * Reads the llsid entry from the wrapped feed ad's media extra info as a string, so it can run as
 * a task on another thread. A missing ad, a missing key or any exception from the SDK yields null
 * instead.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class FeedLlsidTask implements Callable {
    public final FeedAdWrapper owner;

    public FeedLlsidTask(FeedAdWrapper creative) {
        this.owner = creative;
    }

    @Override
    public Object call() {
        try {
            BaseKSAd ad = this.owner.feedAd;
            if (ad != null) {
                Object llsid = ad.getMediaExtraInfo().get("llsid");
                if (llsid != null) {
                    return llsid.toString();
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }
}
