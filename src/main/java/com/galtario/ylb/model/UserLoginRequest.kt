package com.galtario.ylb.model

/**
 * Phone and password login; the image captcha answer goes with it.
 */
data class UserLoginRequest(
    val phone: String,
    val password: String,
    val captKey: String,
    val captCode: String
)
