// Stand-in for com.kwad.sdk.api.KsLoadManager, the ad loader of the Kuaishou ad SDK (outside ad network, no
// registry serves it). Each load answers on the main thread, as the SDK does: the scene's count (at least one) of
// placeholder ads of the kind asked for, or NO_AD when the KsAdSDK hook says so.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    private interface Maker<T> {
        T make(KsScene scene);
    }

    private interface Result<T> {
        void loaded(List<T> ads);
    }

    private interface Failure {
        void failed(int code, String message);
    }

    private <T> void serve(KsScene scene, Maker<T> maker, Result<T> result, Failure failure) {
        main.post(() -> {
            if (KsAdSDK.noAd) {
                failure.failed(KsAdSDK.NO_AD, "no ad");
                return;
            }
            List<T> ads = new ArrayList<>();
            // Every load yields max(1, adNum) ads here, so adNum 0 still gives one ad and adNum 3
            // gives three. The real SDK fetches ads over the network, so it can return fewer ads
            // than asked. It can also fail for reasons other than the KsAdSDK hook.
            for (int i = 0; i < Math.max(1, scene.adNum); i++) ads.add(maker.make(scene));
            result.loaded(ads);
        });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        serve(scene, KsDrawAd::new, listener::onDrawAdLoad, listener::onError);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        serve(scene, KsFeedAd::new, listener::onFeedAdLoad, listener::onError);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        serve(scene, KsNativeAd::new, listener::onNativeAdLoad, listener::onError);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        serve(scene, KsRewardVideoAd::new, listener::onRewardVideoAdLoad, listener::onError);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        serve(scene, KsFullScreenVideoAd::new, listener::onFullScreenVideoAdLoad, listener::onError);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        serve(scene, KsInterstitialAd::new, listener::onInterstitialAdLoad, listener::onError);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        serve(scene, KsSplashScreenAd::new, ads -> listener.onSplashScreenAdLoad(ads.get(0)), listener::onError);
    }

    public interface DrawAdListener {
        void onError(int code, String message);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
