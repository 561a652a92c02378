package com.galtario.ylb.model.alibaba

/**
 * 商品优惠
 */
data class Extra(
    val discountStr: String,
    val discounts: List<String>
)
