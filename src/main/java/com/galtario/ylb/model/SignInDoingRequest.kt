package com.galtario.ylb.model

/**
 * 签到请求参数
 */
data class SignInDoingRequest(
    val id: Long
)
