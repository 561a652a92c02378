package com.galtario.ylb.vm.user.reward

import androidx.lifecycle.ViewModel
import app.repository.UserRepository
import app.reward.model.ActionKey
import app.reward.model.InviteQrSuccess
import app.reward.model.InviteResultState
import app.reward.model.InviteSaveState
import app.reward.model.ShareEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ShareViewModel(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Assigning value directly skips the bitmap recycling done in updateShareResult.
     */
    val shareResult: MutableStateFlow<InviteResultState> = MutableStateFlow(ShareEvent.Idle)

    private val _saveState = MutableStateFlow<InviteSaveState>(InviteSaveState.Idle)
    val saveState: StateFlow<InviteSaveState> = _saveState.asStateFlow()

    // Recycles the bitmap of the replaced QR code state
    fun updateShareResult(event: InviteResultState) = shareResult.update {
        // update may rerun this block under contention, and the isRecycled check keeps a rerun
        // harmless.
        if (it is InviteQrSuccess && !it.qrCodeBitmap.isRecycled) it.qrCodeBitmap.recycle()
        event
    }
    fun onAction(key: ActionKey) = updateShareResult(key)
    fun resetSaveState() = _saveState.update { InviteSaveState.Idle }
    override fun onCleared() {
        super.onCleared()
        // Replacing any QR state with Reset recycles its bitmap before the ViewModel is gone.
        updateShareResult(ActionKey.Reset)
    }
}
