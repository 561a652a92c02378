// Stand-in for com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd, the base of an adapter's
// native (feed, draw) ad (outside ad SDK that no registry serves): it attaches itself to its host ad and tells it
// the ad's values and what happens to the ad (render, show, click, video, app download).
package com.bytedance.sdk.openadsdk.mediation.bridge.native_ad;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationHostAd;

public abstract class MediationNativeAd implements Bridge {
    private final MediationAdLoaderImpl loader;
    private final Bridge gmAd;

    public MediationNativeAd(MediationAdLoaderImpl loader, Bridge gmAd) {
        this.loader = loader;
        this.gmAd = gmAd;
        if (gmAd instanceof MediationHostAd) ((MediationHostAd) gmAd).attach(this);
    }

    public boolean isClientBidding() {
        return loader != null && loader.isClientBidding();
    }

    /** Whether the host plays the ad's video itself; this host never does. */
    public boolean isUseCustomVideo() {
        return false;
    }

    private void note(String event) {
        if (gmAd instanceof MediationHostAd) ((MediationHostAd) gmAd).event(event);
    }

    public void notifyNativeValue(ValueSet values) {
        gmAd.call(8140, values, Void.class);
    }

    public void notifyRenderSuccess(float width, float height) {
        note("rendered " + width + "x" + height);
    }

    public void notifyRenderFail(View view, int code, String message) {
        note("render failed " + code + " " + message);
    }

    public void notifyOnShowAd() {
        gmAd.call(1008, null, Void.class);
    }

    public void notifyOnClickAd() {
        gmAd.call(1009, null, Void.class);
    }

    public void notifyOnVideoStart() {
        note("video start");
    }

    public void notifyOnVideoComplete() {
        note("video complete");
    }

    public void notifyOnVideoError(int code, String message) {
        note("video error " + code + " " + message);
    }

    public void notifyOnIdel() {
        note("download idle");
    }

    public void notifyOnDownloadStarted() {
        note("download started");
    }

    public void notifyOnProgressUpdate(long total, long current, int percent, int status) {
        note("download " + percent + "%");
    }

    public void notifyOnDownloadPause(long total, long current, String fileName, String appName) {
        note("download paused");
    }

    public void notifyOnDownloadFailed(long total, long current, String fileName, String appName) {
        note("download failed");
    }

    public void notifyOnDownloadFinished(long total, String fileName, String appName) {
        note("download finished");
    }

    public void notifyOnInstalled(String fileName, String appName) {
        note("installed");
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
