package com.galtario.ylb.model.alibaba

data class OrderCreateRequest(
    val goodsId: Long,
    val specKey: String,
    val num: Int,
    val addressId: Long,
    val assistSn: String?,
    val groupBuyingId: Long?
)
