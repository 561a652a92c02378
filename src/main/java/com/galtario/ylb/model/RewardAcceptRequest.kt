/*
 * Request that accepts the reward of the record named by recordId.
 */
package com.galtario.ylb.model

data class RewardAcceptRequest(val recordId: String)
