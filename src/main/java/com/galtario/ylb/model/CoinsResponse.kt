package com.galtario.ylb.model

/**
 * The user's balances as the server formats them: gold coins and gold beans, and the withdrawal fee in percent.
 */
data class CoinsResponse(val goldNumber: String, val gbnNumber: String, val feeRate: String?)
