package com.galtario.ylb.model.tiktok

import java.math.BigDecimal

/**
 * One order as the TikTok order list sends it.
 */
data class TikTokOrderItem(
    val orderId: String,
    val shopName: String,
    val flowPoint: String,
    val productName: String,
    val productImg: String,
    val itemNum: Int,
    val payGoodsAmount: BigDecimal,
    val totalPayAmount: BigDecimal,
    val orderType: Int,
    val paySuccessTime: String?,
    val refundTime: String?,
    val settleTime: String?
)
