package app.ad.kuaishou;

import com.kwad.sdk.api.KsNativeAd;

/**
 * The play listener of a dynamic slot's native ad (KuaishouNativeAdBridge): that bridge has no video events to
 * report, so every callback is ignored.
 */
public final class VideoPlayAdapter implements KsNativeAd.VideoPlayListener {
    @Override
    public final void onVideoPlayReady() {
    }

    @Override
    public final void onVideoPlayStart() {
    }

    @Override
    public final void onVideoPlayPause() {
    }

    @Override
    public final void onVideoPlayResume() {
    }

    @Override
    public final void onVideoPlayComplete() {
    }

    @Override
    public final void onVideoPlayError(int what, int extra) {
    }
}
