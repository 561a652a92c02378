package com.galtario.ylb.model

/**
 * 抖音商品
 */
data class TikTokProduct(
    val productId: String,
    val title: String,
    val cover: String,
    val price: String,
    val video: String? = null,
    val imageList: List<String>? = null,
    val detail: String? = null,
    val num: String? = null
) : java.io.Serializable
