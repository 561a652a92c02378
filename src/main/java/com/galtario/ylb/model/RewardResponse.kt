package com.galtario.ylb.model

/**
 * isReward is 1 once the reward is granted.
 */
data class RewardResponse(val isReward: Int)
