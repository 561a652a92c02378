package com.galtario.ylb.model

/**
 * 签到次数
 */
data class SignInCount(
    val signIn7: Int,
    val signIn14: Int
)
