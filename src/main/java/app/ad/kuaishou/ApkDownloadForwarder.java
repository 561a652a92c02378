/*
 * Relays download and install callbacks from the SDK listener to the wrapped KsNativeAdAdapter,
 * one notify call per event. The SDK side supplies at most a progress value, so byte counts are
 * passed as -1 and names as null.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.KsApkDownloadListener;

/**
 * APK下载监听转发器：KsApkDownloadListener → KsNativeAdAdapter
 * 将快手的APK下载状态转发到 KsNativeAdAdapter
 */
public final class ApkDownloadForwarder implements KsApkDownloadListener {

    public final KsNativeAdAdapter adapter;

    public ApkDownloadForwarder(KsNativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    /** 下载开始 */
    @Override
    public void onDownloadStarted() {
        adapter.notifyOnDownloadStarted();
    }

    /** 下载进度更新 */
    @Override
    public void onProgressUpdate(int i) {
        // Only the progress value is known, so total and current bytes go as -1; the trailing 2 is
        // passed unchanged on every update.
        adapter.notifyOnProgressUpdate(-1L, -1L, i, 2);
    }

    /** 下载完成 */
    @Override
    public void onDownloadFinished() {
        adapter.notifyOnDownloadFinished(-1L, null, null);
    }

    /** 下载失败 */
    @Override
    public void onDownloadFailed() {
        adapter.notifyOnDownloadFailed(-1L, -1L, null, null);
    }

    /** 下载暂停 */
    @Override
    public void onPaused(int i) {
        // The int argument received here is dropped; pause is reported with the same placeholder
        // values as failure.
        adapter.notifyOnDownloadPause(-1L, -1L, null, null);
    }

    /** 安装完成 */
    @Override
    public void onInstalled() {
        adapter.notifyOnInstalled(null, null);
    }

    /** 空闲状态 */
    @Override
    public void onIdle() {
        adapter.notifyOnIdel();
    }
}
