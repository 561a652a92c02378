// Stand-in for com.kwad.sdk.api.KsNativeAd, a self-rendered Kuaishou ad (outside ad network, no registry serves
// it): plain texts and no image or video. The host's views registered for it report the showing (the container's
// first attachment) and clicks; a click on a download ad (interaction type 1) runs the app download to its end.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class KsNativeAd extends BaseKSAd {
    private AdInteractionListener listener;
    private KsApkDownloadListener downloadListener;
    private VideoPlayListener videoPlayListener;

    KsNativeAd(KsScene scene) {
        super(scene);
    }

    public String getActionDescription() { return getInteractionType() == 1 ? "Download" : "Open"; }

    public String getAdDescription() { return "Placeholder ad " + scene.posId; }

    public String getAppIconUrl() { return null; }

    public String getAppName() { return getInteractionType() == 1 ? "Placeholder app" : ""; }

    public String getProductName() { return "Placeholder"; }

    public String getAdSource() { return "stand-in"; }

    public float getAppScore() { return 0f; }

    public String getCorporationName() { return ""; }

    public long getAppPackageSize() { return 0L; }

    public String getAppVersion() { return ""; }

    public String getPermissionInfoUrl() { return null; }

    public String getAppPrivacyUrl() { return null; }

    public String getIntroductionInfoUrl() { return null; }

    /** 0: no picture or video. */
    public int getMaterialType() { return 0; }

    public List<KsImage> getImageList() { return Collections.emptyList(); }

    public KsImage getVideoCoverImage() { return null; }

    public String getAdSourceLogoUrl(int style) { return null; }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) { return null; }

    public int getVideoWidth() { return 0; }

    public int getVideoHeight() { return 0; }

    public String getVideoUrl() { return null; }

    /** The placeholder has no video: the host's play reports change nothing. */
    public void reportAdVideoPlayStart() {
    }

    public void reportAdVideoPlayEnd() {
    }

    /**
     * The listener is only stored and nothing here calls it, while the real ad reports its video
     * playback through it.
     */
    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    public void setDownloadListener(KsApkDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        this.listener = listener;
        if (clickViews != null) {
            for (View view : clickViews) view.setOnClickListener(this::click);
        }
        watch(container);
    }

    private void click(View view) {
        if (listener != null) listener.onAdClicked(view, this);
        if (getInteractionType() == 1 && downloadListener != null) {
            // The download is done at once, jumping straight to 100 with no file fetched, whereas
            // the real SDK downloads the app over the network and reports progress along the way.
            downloadListener.onDownloadStarted();
            downloadListener.onProgressUpdate(100);
            downloadListener.onDownloadFinished();
        }
    }

    @Override
    void onShown() {
        if (listener != null) listener.onAdShow(this);
    }

    public interface AdInteractionListener {
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }
}
