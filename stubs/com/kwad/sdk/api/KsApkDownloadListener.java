// Stand-in for com.kwad.sdk.api.KsApkDownloadListener, the app-download progress of a Kuaishou download ad
// (outside ad network, no registry serves it).
package com.kwad.sdk.api;

public interface KsApkDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int percent);

    void onDownloadFinished();

    void onDownloadFailed();

    void onPaused(int percent);

    void onInstalled();
}
