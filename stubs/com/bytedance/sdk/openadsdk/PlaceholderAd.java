// Part of the stand-in for the Pangle ad SDK (outside, no registry serves it): the plain placeholder ad that
// every load serves. As a banner or feed ad it is a solid grey view of the requested size; as a rewarded
// video, showing it reports shown, reward verified and closed, one after the other on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

final class PlaceholderAd implements TTNativeExpressAd, TTRewardVideoAd {
    private final Context context;
    private final AdSlot slot;
    private View view;
    private ExpressAdInteractionListener expressListener;
    private RewardAdInteractionListener rewardListener;

    PlaceholderAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        expressListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public View getExpressAdView() {
        if (view == null) {
            view = new View(context);
            view.setBackgroundColor(Color.LTGRAY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    slot.imgAcceptedHeight > 0 ? slot.imgAcceptedHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
            if (expressListener != null) {
                expressListener.onRenderSuccess(view, slot.imgAcceptedWidth, slot.imgAcceptedHeight);
                expressListener.onAdShow(view, 0);
            }
        }
        return view;
    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener listener = rewardListener;
        if (listener == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onAdShow);
        main.post(() -> listener.onRewardVerify(true));
        main.post(listener::onAdClose);
    }
}
