/*
 * Request body carrying a single code string for the WeChat bind call.
 */
package com.galtario.ylb.model

data class BindWechatRequest(val code: String)
