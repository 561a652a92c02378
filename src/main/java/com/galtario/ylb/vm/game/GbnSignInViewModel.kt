package com.galtario.ylb.vm.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.galtario.ylb.model.Gain
import gamestate.SignInStates
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.GameRepository
import app.repository.UserRepository
import util.launch

class GbnSignInViewModel(
    private val plantGbnRepository: GameRepository, userRepository: UserRepository
) : ViewModel() {

    val userGoldLiveData = userRepository.profile.map { it.property.otherGbn }
    private val signInState = MutableStateFlow<SignInStates>(SignInStates.Initial)
    val signInStateView = signInState.asStateFlow()
    private val signInEvents = MutableSharedFlow<Any>()
    val signInEventsView = signInEvents.asSharedFlow()
    /**
     * The loaded sign-in calendar, set by the page that shows it.
     */
    val gains = MutableStateFlow<List<Gain>>(emptyList())

    init {
        // Set synchronously in init, so collectors joining later see Idle, not Initial.
        signInState.value = SignInStates.Idle
        launch {
            // signInEvents has no replay, so this result is lost if nothing is collecting yet.
            signInEvents.emit(plantGbnRepository.initSignIn())
        }
    }

    fun signIn(gain: Gain) {
        launch {
            // Each call launches on its own, so repeated calls can overlap and emit in completion
            // order.
            signInEvents.emit(plantGbnRepository.dailyCheckIn(gain))
            // The calendar loads again, so a signed day shows as signed.
            signInEvents.emit(plantGbnRepository.initSignIn())
        }
    }

    /**
     * Signs the tapped day [gain] unless it is signed already.
     */
    fun claimGain(gain: Gain) {
        if (gain.isSign == 0) {
            signIn(gain)
        }
    }
}
