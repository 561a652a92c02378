/*
 * Goods query with an optional firstCateId: current defaults to 1, size to 30.
 */
package com.galtario.ylb.model.tiktok

data class ListGoodsRequest(
    val firstCateId: Long? = null,
    val current: Int = 1,
    val size: Int = 30
)
