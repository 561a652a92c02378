/*
 * Backs the new-release dialog with download work and two channels back to it: events, a shared
 * flow of UiState, and cancelProgress, which the fragment drains to stop its progress timer.
 * handleDownload sets installPending and hands the work to NewReleaseDownloadRunner. downloadFile
 * calls the repository directly and leaves installPending unchanged.
 */
package com.galtario.ylb.ui.fragment.all

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.fragment.handlers.NewReleaseDownloadRunner
import app.fragment.handlers.UiState
import com.galtario.ylb.model.DownloadType
import com.galtario.ylb.model.NewReleaseResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import app.repository.AppRepository
import util.launch

@HiltViewModel
class NewReleaseViewModel @Inject constructor(
    private val app: Application,
    val appRepository: AppRepository
) : AndroidViewModel(app) {

    private val result by lazy {
        MutableLiveData<NewReleaseResponse>()
    }

    /**
     * With capacity one, a single cancel request can wait unread; a second send suspends until the
     * fragment receives the first.
     */
    private val _cancelProgress = Channel<Boolean>(1)

    val cancelProgress: Channel<Boolean> = _cancelProgress

    var lastRequestTime: Long = -1L

    var isReady = true

    // Id of the running download; -1 while none is held.
    var downloadId: Long = -1L

    // Set when a download is started from the dialog, so its success opens the installer once.
    var installPending = false

    /**
     * This flow has no replay and no buffer. emit suspends until every current collector has taken
     * the value, and with no collectors the value is dropped.
     */
    val events = MutableSharedFlow<UiState>()

    /** The release the last check reported (AppRepository keeps it). */
    fun getReleaseState(): LiveData<NewReleaseResponse?> = appRepository.releaseState

    fun handleDownload(url: String, fileName: String, downloadType: DownloadType = DownloadType.Apk) {
        installPending = true
        launch {
            NewReleaseDownloadRunner(this@NewReleaseViewModel, url, fileName, downloadType).run()
        }
    }

    fun downloadFile(
        downloadUrl: String,
        name: String,
        downloadType: DownloadType = DownloadType.Apk
    ) {
        launch {
            appRepository.download(downloadUrl, name, downloadType)
        }
    }
}
