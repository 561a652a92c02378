package com.galtario.ylb.vm.user.welfare

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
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

    private val prizeList = mutableListOf<PrizeInfo>()

    var spinning = false
}
