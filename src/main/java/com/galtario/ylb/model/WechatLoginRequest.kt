/*
 * WeChat login request carrying the code obtained from WeChat.
 */
package com.galtario.ylb.model

data class WechatLoginRequest(val code: String)
