/*
 * Starts an APK download through the repository and records the returned id on the view model, so
 * that later polling can query that id. On success it emits Downloading with Pending; on failure
 * it emits Failed and leaves downloadId unchanged.
 */
package app.fragment.handlers

import com.galtario.ylb.model.DownloadStatus
import app.fragment.handlers.Downloading as DownloadingState
import com.galtario.ylb.model.DownloadType
import com.galtario.ylb.ui.fragment.all.NewReleaseViewModel

class NewReleaseDownloadRunner(
    private val viewModel: NewReleaseViewModel,
    private val url: String,
    private val fileName: String,
    private val downloadType: DownloadType,
) {
    suspend fun run() {
        viewModel.appRepository.downloadApk(viewModel.getApplication(), url, fileName, downloadType)
            .onSuccess { downloadId ->
                viewModel.downloadId = downloadId
                viewModel.events.emit(DownloadingState(DownloadStatus.Pending))
            }
            .onFailure { e ->
                viewModel.events.emit(Failed(e))
            }
    }
}
