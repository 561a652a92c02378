/*
 * A TikTok live room with its author, fans and goods; the three getters below only expose existing
 * fields under other names.
 */
package com.galtario.ylb.model

/**
 * 抖音直播间
 */
data class TikTokLive(
    val roomId: String,
    val buyinId: String,
    val authorName: String,
    val authorPic: String,
    val fansNum: Long,
    val productCategory: List<String>,
    val isLive: Boolean,
    val estimatedCommissionLevel: Int,
    val highCommissionGoods: List<TikTokProduct>
) {
    val fansNumber: Long get() = fansNum
    val categories: List<String> get() = productCategory
    val products: List<TikTokProduct> get() = highCommissionGoods
}
