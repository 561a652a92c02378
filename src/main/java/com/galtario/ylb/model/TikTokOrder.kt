package com.galtario.ylb.model

/**
 * 抖音订单
 */
data class TikTokOrder(
    val orderId: String,
    val shopName: String,
    val orderStatus: TikTokOrderStatus,
    val productName: String,
    val productImg: String,
    val quantity: Int,
    val goodsAmount: String,
    val totalPayAmount: String,
    val orderType: Int,
    val paySuccessTime: String?,
    val refundTime: String?,
    val settleTime: String?
)
