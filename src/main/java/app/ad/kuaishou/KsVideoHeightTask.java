/*
 * Callable that returns the native ad's video height as a boxed Integer, read from the adapter's
 * nativeAd at call time, or 0 when no ad is held.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

/**
 * 获取视频高度
 */
public final class KsVideoHeightTask implements Callable<Object> {

    public final KsNativeAdAdapter adapter;

    public KsVideoHeightTask(KsNativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object call() {
        KsNativeAdAdapter adapter = this.adapter;
        KsNativeAd ksNativeAd = adapter.nativeAd;
        int height = 0;
        if (ksNativeAd != null) {
            height = ksNativeAd.getVideoHeight();
        }
        // Because 0 also means no ad, callers cannot tell a missing ad from a reported height of
        // 0.
        return height;
    }
}
