package com.galtario.ylb.model

/**
 * isReward is 1 once the reward is granted; coins is what it grants, where the server says.
 */
data class RewardResponse(val isReward: Int, val coins: String? = null)
