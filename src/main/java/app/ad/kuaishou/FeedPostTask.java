package app.ad.kuaishou;

import android.content.Context;

/**
 * A step posted to the main thread when the ad's calls are dispatched there (client bidding): 0 renders a feed ad,
 * 1 renders a single feed ad, 2 destroys a native ad, 29 renders a draw ad.
 */
public final class FeedPostTask implements Runnable {
    public final Object owner;
    public final int kind;

    public FeedPostTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((KsFeedNativeAd) owner).renderAd();
                break;
            case 1:
                ((FeedAdWrapper) owner).render();
                break;
            case 2:
                KuaishouNativeAdBridge bridge = (KuaishouNativeAdBridge) owner;
                if (bridge.nativeAd != null) {
                    bridge.nativeAd.setVideoPlayListener(null);
                    bridge.nativeAd = null;
                }
                break;
            case 29:
                DrawNativeAd drawAd = (DrawNativeAd) owner;
                Context context = drawAd.contextRef.get();
                if (drawAd.ksDrawAd != null && context != null) {
                    drawAd.drawView = drawAd.ksDrawAd.getDrawView(context);
                    drawAd.notifyRenderSuccess(drawAd.adSlot.getWidth(), drawAd.adSlot.getHeight());
                }
                break;
            default:
                break;
        }
    }
}
