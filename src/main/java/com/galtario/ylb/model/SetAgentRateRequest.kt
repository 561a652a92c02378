/*
 * Pairs an agent user id with its rate, which is kept as a String.
 */
package com.galtario.ylb.model

data class SetAgentRateRequest(
    val agentUserId: Long,
    val agentRate: String
)
