/*
 * Withdraw request: coinKey, amount, and the Alipay account with its real name.
 */
package com.galtario.ylb.model

data class WithdrawRequest(
    val coinKey: String,
    val amount: String,
    val realName: String,
    val alipayAccount: String
)
