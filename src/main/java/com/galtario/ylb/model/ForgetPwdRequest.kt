/*
 * Password reset request: phone, SMS code and key, and the new password twice.
 */
package com.galtario.ylb.model

data class ForgetPwdRequest(
    val phone: String,
    val smsCode: String,
    val smsKey: String,
    val password: String,
    val confirmPassword: String
)
