/*
 * Reply for a created withdrawal: id, cnyAmount and feeAmount.
 */
package com.galtario.ylb.model

data class WithdrawResponse(
    val id: Long,
    val cnyAmount: String,
    val feeAmount: String
)
