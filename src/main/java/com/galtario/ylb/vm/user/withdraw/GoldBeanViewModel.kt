/*
 * Exposes the user's gold-bean count from the profile and loads a gold-bean balance once, when the
 * view model is created.
 */
package com.galtario.ylb.vm.user.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.repository.GoldBeanRepository
import app.repository.UserRepository
import withdrawstate.BalanceIdle
import withdrawstate.BalanceState

class GoldBeanViewModel(
    userRepository: UserRepository,
    private val goldBeanRepository: GoldBeanRepository
) : ViewModel() {

    private val goldBeanData = userRepository.userInfo
    val userLiveData = userRepository.profile.map { it?.property?.gbn }
    private val balanceFlow = MutableStateFlow<BalanceState>(BalanceIdle)
    val balanceState = balanceFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // A failed request leaves balanceState at BalanceIdle and reports no error.
            goldBeanRepository.getBalance().onSuccess { balanceFlow.value = BalanceState.Loaded(it) }
        }
    }
}
