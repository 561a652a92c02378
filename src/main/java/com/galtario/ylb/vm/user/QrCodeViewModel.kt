/*
 * Turns the user's profile into a QR code bitmap state and offers it as a StateFlow of the latest
 * state and a SharedFlow that re-emits each state change. A separate channel carries save requests
 * to the screen. A failed encode becomes a QrLoadRequest holding the error, and releaseBitmap,
 * also run from onCleared, recycles the bitmap and resets to idle.
 */
package com.galtario.ylb.vm.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.qrcode.encodeQrCode
import app.state.QrLoadRequest
import app.event.QrCodeEvent
import app.event.SaveQrCodeEvent
import app.repository.UserRepository
import app.state.QrCodeIdle
import app.state.QrCodeReady
import app.state.StudioLinkSpan
import app.util.ContextUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class QrCodeViewModel(userRepository: UserRepository) : ViewModel() {

    val qrLiveData = userRepository.profile

    private val qrState = MutableStateFlow<StudioLinkSpan>(QrCodeIdle)

    val qrStateReader: StateFlow<StudioLinkSpan> = qrState.asStateFlow()

    /**
     * With no replay or buffer, a subscriber sees only states emitted after it subscribes, and
     * emit suspends until every current subscriber has taken the value.
     */
    private val qrEvents = MutableSharedFlow<StudioLinkSpan>()

    val qrEventFlow = qrEvents.asSharedFlow()

    /**
     * A rendezvous channel: requestSave suspends until a collector of qrChannelFlow takes the
     * event, and each event goes to one collector only.
     */
    private val qrChannel = Channel<QrCodeEvent>()

    val qrChannelFlow = qrChannel.receiveAsFlow()

    suspend fun requestSave() {
        qrChannel.send(SaveQrCodeEvent)
    }

    init {
        ContextUtils.launch(this) {
            // A StateFlow is conflated and skips equal values, so states set in quick succession
            // may reach qrEvents only as the last one.
            qrStateReader.collect {
                qrEvents.emit(it)
            }
        }
        // The user's payment link, drawn as a QR code whenever the profile arrives.
        ContextUtils.launch(this) {
            qrLiveData.asFlow().collect { profile ->
                qrState.value = runCatching { QrCodeReady(encodeQrCode(profile.paymentgbn)) }.getOrElse(::QrLoadRequest)
            }
        }
    }

    // Recycles the bitmap held by the current state and resets the state to idle
    fun releaseBitmap() {
        // If another thread swaps the state between the read and compareAndSet, the loop rereads
        // it, recycles that bitmap too, and retries; an already idle state resets at once.
        do {
            val state = qrState.value
            when (state) {
                is QrCodeReady -> {
                    val bitmap = state.bitmap
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            }
        } while (!qrState.compareAndSet(state, QrCodeIdle))
    }

    override fun onCleared() {
        super.onCleared()
        releaseBitmap()
    }
}
