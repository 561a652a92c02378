package com.galtario.ylb.vm.user.reward

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.repository.UserRepository
import kotlinx.coroutines.flow.map

class InviteRewardViewModel(userRepository: UserRepository) : ViewModel() {
    /**
     * Emits each value of the profile LiveData as a Flow, unchanged.
     */
    val profileFlow = userRepository.profile.asFlow().map { it }
}
