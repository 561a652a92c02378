package com.galtario.ylb.model

/**
 * 订单中的一件商品
 */
data class AlibabaOrderGoods(
    val goodsTitle: String,
    val specTitle: String,
    val specImg: String,
    val numbers: Int,
    val goodsUnit: String,
    val goldPrice: String
)
