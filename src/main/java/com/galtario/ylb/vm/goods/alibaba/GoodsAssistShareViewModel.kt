package com.galtario.ylb.vm.goods.alibaba

import androidx.lifecycle.ViewModel
import app.fragment.events.ShareEvent
import app.goods.AssistShareIdle
import app.goods.AssistShareState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the assist share dialog: the share picture and the share the user picked.
 */
class GoodsAssistShareViewModel : ViewModel() {

    private val _state = MutableStateFlow<AssistShareState>(AssistShareIdle)

    val state: StateFlow<AssistShareState> = _state.asStateFlow()

    val shareEvent = MutableStateFlow<ShareEvent>(ShareEvent.Idle)

    var helpShareUrl: String = ""
        private set

    fun assignHelpShareUrl(url: String) {
        helpShareUrl = url
    }

    fun clearShareEvent() {
        shareEvent.value = ShareEvent.Idle
    }
}
