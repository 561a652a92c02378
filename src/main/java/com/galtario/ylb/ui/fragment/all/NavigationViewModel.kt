package com.galtario.ylb.ui.fragment.all

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.repository.AppRepository
import com.galtario.ylb.model.DownloadStatus

@HiltViewModel
class NavigationViewModel @Inject constructor(
    app : Application,
    appRepository : AppRepository
) : AndroidViewModel(app) {

    val app : Application

    val appRepository : AppRepository

    val liveData : LiveData<DownloadStatus>

    /**
     * Creating this view model starts a download, once per instance.
     */
    init {
        this.app = app
        this.appRepository = appRepository
        startDownload()
        liveData = appRepository.downloadStatusView
    }

    private fun startDownload()
    {
        // The launched coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            appRepository.startDownload()
        }
    }

}
