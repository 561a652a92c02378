/*
 * Reads the "llsid" value from a feed ad's Kuaishou native ad as a Callable for use on a worker
 * thread. It returns null when the ad reference is null, the key is missing, or any throwable
 * occurs.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class FeedLlsidFetcher implements Callable<String> {
    public final KuaishouNativeAdBridge feedAd;

    public FeedLlsidFetcher(KuaishouNativeAdBridge feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public String call() {
        KuaishouNativeAdBridge ad = feedAd;
        try {
            BaseKSAd ksAd = ad.nativeAd;
            if (ksAd != null) {
                Object val = ksAd.getMediaExtraInfo().get("llsid");
                if (val != null) {
                    return val.toString();
                }
            }
        } catch (Throwable ignored) {}
        return null;
    }
}
