/*
 * Request naming, by serial number, the order whose receipt is confirmed.
 */
package com.galtario.ylb.model

data class ConfirmReceiptRequest(
    val orderSn: String
)
