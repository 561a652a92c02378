package com.galtario.ylb.model

/**
 * token goes in the Authorization header; refreshToken is sent to shop/v1/user/token/refresh.
 */
data class TokenInfo(
    val token: String,
    val refreshToken: String
)
