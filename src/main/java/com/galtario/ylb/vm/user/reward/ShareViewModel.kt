package com.galtario.ylb.vm.user.reward

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qrcode.encodeQrCode
import app.repository.UserRepository
import app.reward.model.ActionKey
import app.reward.model.InviteCodeSaving
import app.reward.model.InviteQrSuccess
import app.reward.model.InviteResultState
import app.reward.model.InviteSaveState
import app.reward.model.ShareEvent
import app.reward.model.loadShareProfile
import com.galtario.ylb.model.ProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareViewModel(val userRepository: UserRepository) : ViewModel() {

    /**
     * Assigning value directly skips the bitmap recycling done in updateShareResult.
     */
    val shareResult: MutableStateFlow<InviteResultState> = MutableStateFlow(ShareEvent.Idle)

    val _saveState = MutableStateFlow<InviteSaveState>(InviteSaveState.Idle)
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

    private val _shareProfile = MutableStateFlow<ProfileResponse?>(null)

    /**
     * The profile the share dialog shows; null until it has loaded.
     */
    val shareProfile: StateFlow<ProfileResponse?> = _shareProfile.asStateFlow()

    fun getInitialProfileData() {
        viewModelScope.launch { loadShareProfile() }
    }

    /**
     * Shows the profile and makes the invite QR code of its share link.
     */
    fun createShareState(profile: ProfileResponse) {
        _shareProfile.value = profile
        updateShareResult(InviteQrSuccess(profile.rewardInfo.inviteCode, encodeQrCode(profile.share.link)))
    }

    /**
     * Asks to save the invite QR code; nothing happens until the code is ready.
     */
    fun requestSave() {
        val result = shareResult.value
        if (result is InviteQrSuccess) _saveState.value = InviteCodeSaving(result.inviteCode)
    }

    /**
     * Stores the invite QR code in the gallery, then leaves the saving state.
     */
    suspend fun saveInviteCode(context: Context, state: InviteCodeSaving) {
        val result = shareResult.value
        if (result is InviteQrSuccess && result.inviteCode == state.inviteCode) {
            withContext(Dispatchers.IO) {
                MediaStore.Images.Media.insertImage(context.contentResolver, result.qrCodeBitmap, state.inviteCode, null)
            }
        }
        resetSaveState()
    }
    override fun onCleared() {
        super.onCleared()
        // Replacing any QR state with Reset recycles its bitmap before the ViewModel is gone.
        updateShareResult(ActionKey.Reset)
    }
}
