package com.galtario.ylb.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.repository.AppRepository
import app.repository.AuthRepository

class StartingViewModel(
    private val app: Application,
    private val appRepository: AppRepository,
    val authRepository: AuthRepository,
) : AndroidViewModel(app) {

    /**
     * With default settings this flow has no replay, so an event emitted before a collector
     * subscribes is lost.
     */
    private val startEvents = MutableSharedFlow<String>()
    /**
     * Read-only view of startEvents, so callers can collect but not emit.
     */
    val startEventsWrapper = startEvents.asSharedFlow()
    val userInfo = authRepository.userInfoLiveData
    val appConfig = appRepository.userData
    var ready = false
}
