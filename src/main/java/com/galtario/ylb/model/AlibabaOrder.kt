package com.galtario.ylb.model

/**
 * 订单
 */
data class AlibabaOrder(
    val orderSn: String,
    val orderStatus: Int,
    val realName: String,
    val phone: String,
    val addressInfo: String,
    val payTypeText: String,
    val goods: List<AlibabaOrderGoods>
)
