package com.galtario.ylb.ui.fragment.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.galtario.ylb.model.NewReleaseResponse
import app.repository.AppRepository

class AboutViewModel(
    private val app: Application,
    private val appRepository: AppRepository
) : AndroidViewModel(app) {

    /**
     * Asks the repository for the latest release; a null value means no newer version is available.
     */
    suspend fun fetchLatestRelease(): Result<NewReleaseResponse?> {
        // The repository's Result is returned unchanged. A null value means no newer release.
        return appRepository.run { initAppData(app) }
    }
}
