package com.galtario.ylb.vm

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.PrivacyConsentStore
import app.starting.state.StartingSignal
import app.starting.state.StartingState
import com.galtario.ylb.model.NewReleaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.repository.AppRepository
import app.repository.AuthRepository

class StartingViewModel(
    val application: Application,
    val appRepository: AppRepository,
    val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * With default settings this flow has no replay, so an event emitted before a collector
     * subscribes is lost.
     */
    val startEvents = MutableSharedFlow<StartingState>()
    /**
     * Read-only view of startEvents, so callers can collect but not emit.
     */
    val onStartEvent = startEvents.asSharedFlow()
    val userInfo = authRepository.userInfoLiveData
    val appConfig = appRepository.userData
    var isReady = false

    /** The stored answer to the privacy dialog. */
    val configFlow = PrivacyConsentStore(application).agreeState

    /** The release the start-up check found newer than the installed one. */
    val newRelease: NewReleaseResponse
        get() = appRepository.newRelease.data!!

    /** True once the user passed on an optional update and the start went on. */
    var notice = false

    /**
     * Goes on with the start after an optional update was put off.
     */
    suspend fun showNotice() {
        notice = true
        startEvents.emit(StartingSignal.Retry)
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
