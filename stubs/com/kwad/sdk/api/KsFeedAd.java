// Stand-in for com.kwad.sdk.api.KsFeedAd, a template feed ad of the Kuaishou ad SDK (outside ad network, no
// registry serves it): render always succeeds, its view is a placeholder that reports showing and clicks.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd extends BaseKSAd {
    private AdInteractionListener listener;
    private KsAdVideoPlayConfig videoPlayConfig;
    private View view;

    KsFeedAd(KsScene scene) {
        super(scene);
    }

    /** The template needs no download here: it is ready at once; its view comes from getFeedView. */
    public void render(AdRenderListener renderListener) {
        renderListener.onAdRenderSuccess(view);
    }

    public View getFeedView(Context context) {
        if (view == null) view = placeholder(context, "feed");
        return view;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
        this.videoPlayConfig = config;
    }

    @Override
    void onShown() {
        if (listener != null) listener.onAdShow();
    }

    @Override
    void onClicked() {
        if (listener != null) listener.onAdClicked();
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String message);
    }
}
