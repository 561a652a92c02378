package com.galtario.ylb.model.tiktok

/**
 * One live room as the live list sends it.
 */
data class TikTokLiveRoom(
    val roomId: String,
    val buyinId: String,
    val authorName: String,
    val authorPic: String,
    val fansNum: Long,
    val productCategory: List<String>,
    val isLive: Boolean
)
