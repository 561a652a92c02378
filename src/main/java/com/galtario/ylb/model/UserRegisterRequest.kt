/*
 * Registration form; smsKey is the one SmsCodeCaptcha returned, and inviteCode is optional.
 */
package com.galtario.ylb.model

data class UserRegisterRequest(
    val phone: String,
    val password: String,
    val confirmPassword: String,
    val smsCode: String,
    val smsKey: String,
    val inviteCode: String?,
    val source: String
)
