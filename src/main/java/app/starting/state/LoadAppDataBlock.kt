package app.starting.state

import android.app.Application
import app.repository.AppRepository

/**
 * Loads the release data the app keeps for the signed-in session.
 */
suspend fun loadAppDataBlock(application: Application, appRepository: AppRepository) {
    appRepository.initAppData(application)
}
