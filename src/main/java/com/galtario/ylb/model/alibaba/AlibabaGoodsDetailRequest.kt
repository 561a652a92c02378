/*
 * Goods detail request; businessId and assistSn are optional.
 */
package com.galtario.ylb.model.alibaba

data class AlibabaGoodsDetailRequest(
    val goodsId: Long,
    val businessId: Long?,
    val assistSn: String?
)
