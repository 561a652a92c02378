package com.galtario.ylb.model.alibaba

/**
 * 拼团商品
 */
data class GroupBuyingGoods(
    val id: Long,
    val title: String,
    val cover: String,
    val price: String,
    val groupPrice: String,
    val groupNumber: Int,
    val businessInfo: BusinessInfo
)
