/*
 * Callable that returns the native ad's video width as a boxed Integer, read from the adapter's
 * nativeAd at call time, or 0 when no ad is held.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

/**
 * 获取视频宽度
 */
public final class KsVideoWidthTask implements Callable<Object> {

    public final KsNativeAdAdapter adapter;

    public KsVideoWidthTask(KsNativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object call() {
        KsNativeAdAdapter adapter = this.adapter;
        KsNativeAd ksNativeAd = adapter.nativeAd;
        int width = 0;
        if (ksNativeAd != null) {
            width = ksNativeAd.getVideoWidth();
        }
        // Because 0 also means no ad, callers cannot tell a missing ad from a reported width of 0.
        return width;
    }
}
