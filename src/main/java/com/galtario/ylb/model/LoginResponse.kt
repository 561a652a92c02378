package com.galtario.ylb.model

/**
 * Reply of login, register, auth, token refresh and wechat login.
 */
data class LoginResponse(
    val tokenInfo: TokenInfo?,
    val userInfo: UserInfo?,
    val isBindWechat: Int?
)
