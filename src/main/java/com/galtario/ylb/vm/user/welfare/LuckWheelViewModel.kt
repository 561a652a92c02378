package com.galtario.ylb.vm.user.welfare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.repository.GameRepository

class LuckWheelViewModel(
    private val plantGbnRepository: GameRepository
) : ViewModel() {

    /**
     * Has no replay or buffer. Events emitted while nothing collects are lost, and emit waits for
     * active collectors.
     */
    private val eventSharedFlow = MutableSharedFlow<LuckWheelEvent>()
    val eventFlow = eventSharedFlow.asSharedFlow()

    val prizeList = mutableListOf<PrizeInfo>()

    var spinning = false

    /** The prize name of the last spin the server gave. */
    var wheelData = ""

    /** Asks the server for a spin unless one is running; the slot it gives is sent as Rotate, a refusal as Refused. */
    fun startRunning() {
        if (spinning) return
        spinning = true
        viewModelScope.launch {
            plantGbnRepository.fetchTaskB()
                .onSuccess {
                    wheelData = it.data!!.prizeName
                    eventSharedFlow.emit(LuckWheelEvent.Rotate(it.data!!.index))
                }
                .onFailure {
                    spinning = false
                    eventSharedFlow.emit(LuckWheelEvent.Refused(it))
                }
        }
    }
}
