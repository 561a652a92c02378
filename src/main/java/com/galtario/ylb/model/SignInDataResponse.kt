package com.galtario.ylb.model

/**
 * 签到返回信息
 */
data class SignInDataResponse(
    val gainGold: GainGold,
    val signIn: GbnSignIn
)
