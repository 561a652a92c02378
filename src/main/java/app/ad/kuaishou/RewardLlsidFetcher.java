/*
 * Reads the "llsid" value from the Kuaishou ad held by a RewardVideoHolder, as a Callable suited
 * to a worker thread. It returns null if the ad is null, the key is absent, or an exception is
 * thrown.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class RewardLlsidFetcher implements Callable<String> {
    public final RewardVideoHolder rewardAd;

    public RewardLlsidFetcher(RewardVideoHolder rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public String call() {
        RewardVideoHolder holder = rewardAd;
        try {
            BaseKSAd ad = holder.ksAd;
            if (ad != null) {
                Object val = ad.getMediaExtraInfo().get("llsid");
                if (val != null) {
                    return val.toString();
                }
            }
        } catch (Throwable ignored) {}
        return null;
    }
}
