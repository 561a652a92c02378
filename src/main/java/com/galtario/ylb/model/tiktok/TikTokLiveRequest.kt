/*
 * Live room list query: current defaults to 1, size to 20, keyword unset.
 */
package com.galtario.ylb.model.tiktok

data class TikTokLiveRequest(
    val current: Int = 1,
    val size: Int = 20,
    val keyword: String? = null
)
