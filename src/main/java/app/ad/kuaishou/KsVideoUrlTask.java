/*
 * Callable that returns the native ad's video URL only when the adapter is in custom-video mode
 * and holds an ad; otherwise it returns an empty string rather than null.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

/**
 * 获取视频URL（仅自定义视频时返回）
 */
public final class KsVideoUrlTask implements Callable<Object> {

    public final KsNativeAdAdapter adapter;

    public KsVideoUrlTask(KsNativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object call() {
        String url = "";
        KsNativeAdAdapter adapter = this.adapter;
        if (adapter.isUseCustomVideo()) {
            KsNativeAd nativeAd = adapter.nativeAd;
            if (nativeAd != null) {
                // Whatever value the SDK returns, null included, is passed on unchanged.
                url = nativeAd.getVideoUrl();
            }
        }
        return url;
    }
}
