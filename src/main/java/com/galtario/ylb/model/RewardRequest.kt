/*
 * Reward request; type is a RewardType.value.
 */
package com.galtario.ylb.model

data class RewardRequest(val type: Int)
