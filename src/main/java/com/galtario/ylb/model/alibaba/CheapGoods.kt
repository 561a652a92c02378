package com.galtario.ylb.model.alibaba

/**
 * 特价专区中的商品
 */
data class CheapGoods(
    val id: Long,
    val title: String,
    val cover: String,
    val price: String,
    val businessInfo: BusinessInfo
)
