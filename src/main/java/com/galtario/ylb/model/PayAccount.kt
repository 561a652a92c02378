package com.galtario.ylb.model

/**
 * The platform's accounts the deposit is paid to.
 */
data class PayAccount(
    val alipayAccount: String,
    val alipayName: String,
    val bankAccount: String
)
