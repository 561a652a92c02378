/*
 * Runs the llsid lookup for KsFeedNativeAd off the calling thread, which waits up to 500 ms for
 * it. A missing ad or key, or any SDK exception, gives null.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class NativeLlsidTask implements Callable {
    public final KsFeedNativeAd nativeAd;

    public NativeLlsidTask(KsFeedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public Object call() {
        try {
            BaseKSAd ad = this.nativeAd.feedAd;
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
