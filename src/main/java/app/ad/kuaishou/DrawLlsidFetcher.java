/*
 * Reads the "llsid" value from a draw ad's Kuaishou media extra info as a Callable, so
 * DrawNativeAd can run it on a worker thread. It returns null if the ad was released, the key is
 * absent, or anything throws.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class DrawLlsidFetcher implements Callable<String> {
    public final DrawNativeAd drawAd;

    public DrawLlsidFetcher(DrawNativeAd drawAd) {
        this.drawAd = drawAd;
    }

    @Override
    public String call() {
        DrawNativeAd ad = drawAd;
        try {
            BaseKSAd ksAd = ad.ksDrawAd;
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
