package com.galtario.ylb.model

/**
 * Reply of sms_code/send; smsKey is handed back with the code at register or password reset.
 */
data class SmsCodeCaptcha(
    val smsKey: String,
    val expireSeconds: Int
)
