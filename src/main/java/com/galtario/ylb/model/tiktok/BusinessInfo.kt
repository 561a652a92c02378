package com.galtario.ylb.model.tiktok

/**
 * 商家信息
 */
data class BusinessInfo(
    val businessId: Long,
    val businessName: String?
)
