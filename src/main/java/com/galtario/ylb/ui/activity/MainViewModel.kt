/*
 * Holds the repositories and services MainActivity uses, plus its saved state and a loading flag.
 * The activity starts the repositories' loads and reads a saved token from savedStateHandle.
 */
package com.galtario.ylb.ui.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.repository.AppRepository
import app.repository.AuthRepository
import app.repository.UserRepository
import app.support.EncryptedJsonCodec
import app.support.TokenManager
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
    /**
     * Set by handleShowLoading and cleared by handleNavEvent.
     */
    var isLoading: Boolean = false
    val savedStateHandle: SavedStateHandle = mState
    private val application = mApp
    val userProfile = userRepository.profile
}
