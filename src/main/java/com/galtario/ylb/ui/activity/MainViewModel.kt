package com.galtario.ylb.ui.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.repository.AppRepository
import app.repository.AuthRepository
import app.repository.UserRepository
import app.support.EncryptedJsonCodec
import app.support.TokenManager
import androidx.lifecycle.viewModelScope
import app.flow.StateCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    mApp: Application,
    mState: SavedStateHandle,
    val appRepository: AppRepository,
    val authRepository: AuthRepository,
    val sirkService: TokenManager,
    val aesService: EncryptedJsonCodec,
    userRepository: UserRepository
) : AndroidViewModel(mApp) {
    var isLoading: Boolean = false
    val savedStateHandle: SavedStateHandle = mState
    private val application = mApp
    val userProfile = userRepository.profile

    init {
        // The encrypted calls' session cipher follows the saved user id and token (StateCollector case 0).
        viewModelScope.launch {
            with(authRepository.localUserDataSource) {
                combine(userIdFlow, tokenInfoFlow) { id, token -> (id?.toLong() ?: 0L) to token }
            }.collect(StateCollector(this@MainViewModel, 0))
        }
    }
}
