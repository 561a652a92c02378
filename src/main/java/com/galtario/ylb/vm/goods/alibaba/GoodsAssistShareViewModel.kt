package com.galtario.ylb.vm.goods.alibaba

import androidx.lifecycle.ViewModel
import app.fragment.events.ShareEvent
import app.goods.AssistShareIdle
import app.goods.AssistShareReady
import app.goods.AssistShareState
import app.qrcode.encodeQrCode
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

    /** Keeps the assist's link and draws it as the poster's QR code, which makes the share buttons work. */
    fun assignHelpShareUrl(url: String) {
        helpShareUrl = url
        _state.value = AssistShareReady(encodeQrCode(url, 300))
    }

    fun clearShareEvent() {
        shareEvent.value = ShareEvent.Idle
    }
}
