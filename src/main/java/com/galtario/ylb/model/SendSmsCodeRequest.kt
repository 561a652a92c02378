/*
 * Holds a phone number with its captKey and captCode for an SMS code request.
 */
package com.galtario.ylb.model

data class SendSmsCodeRequest(
    val phone: String,
    val captKey: String,
    val captCode: String
)
