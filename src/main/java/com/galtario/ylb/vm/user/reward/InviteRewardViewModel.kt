package com.galtario.ylb.vm.user.reward

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.repository.UserRepository
import app.reward.model.RewardUiState
import kotlinx.coroutines.flow.map

class InviteRewardViewModel(userRepository: UserRepository) : ViewModel() {
    /**
     * Emits each value of the profile LiveData as a Flow, unchanged.
     */
    val profileFlow = userRepository.profile.asFlow().map { it }

    /**
     * The reward amounts of the current profile: the invite reward and the red packet balance.
     */
    val uiState = profileFlow.map { RewardUiState(it.rewardInfo.inviteReward, it.property.redPacket) }
}
