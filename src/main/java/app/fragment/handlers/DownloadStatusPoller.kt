/*
 * Checks the current download once and reports the outcome to the view model's events flow as a UI
 * state. A downloadId of -1 means there is no active download, so Failed is emitted without a
 * query. Otherwise a successful query emits Downloading with its status, and a failed query emits
 * Failed with the exception.
 */
package app.fragment.handlers

import com.galtario.ylb.model.DownloadStatus
import app.fragment.handlers.Downloading as DownloadingState
import com.galtario.ylb.ui.fragment.all.NewReleaseViewModel

class DownloadStatusPoller(private val viewModel: NewReleaseViewModel) {

    suspend fun poll() {
        val downloadId = viewModel.downloadId
        if (downloadId == -1L) {
            viewModel.events.emit(Failed(IllegalArgumentException("获取downloadId失败")))
        } else {
            viewModel.appRepository.queryDownloadStatus(viewModel.getApplication(), downloadId)
                .onSuccess { downloadStatus ->
                    // A failed or idle download no longer has an id to poll.
                    if (downloadStatus == DownloadStatus.Failed || downloadStatus == DownloadStatus.Idle) {
                        // After this reset, the next poll fails fast and PendingStatusEmitter
                        // stops re-emitting Pending.
                        viewModel.downloadId = -1
                    }
                    viewModel.events.emit(DownloadingState(downloadStatus))
                }
                .onFailure { e ->
                    viewModel.events.emit(Failed(e))
                }
        }
    }
}
