/*
 * Group buying detail request; businessId and groupBuyingId are optional.
 */
package com.galtario.ylb.model.alibaba

data class GroupBuyingDetailRequest(
    val businessId: Long?,
    val goodsId: Long,
    val groupBuyingId: Long?
)
