/*
 * Re-emits Downloading with Pending to the view model's events only while a download id is held;
 * -1, which DownloadStatusPoller sets after a failed or idle status, suppresses it.
 */
package app.fragment.handlers

import com.galtario.ylb.model.DownloadStatus
import app.fragment.handlers.Downloading as DownloadingState
import com.galtario.ylb.ui.fragment.all.NewReleaseViewModel

class PendingStatusEmitter(private val viewModel: NewReleaseViewModel) {

    suspend fun emitPending() {
        if (viewModel.downloadId != -1L) {
            viewModel.events.emit(DownloadingState(DownloadStatus.Pending))
        }
    }
}
