package com.galtario.ylb.model.alibaba

/**
 * An order of the spec [specKey] (the sku, unique in its business) of the business [businessId].
 */
data class OrderCreateRequest(
    val businessId: Long,
    val specKey: String,
    val num: Int,
    val addressId: Long,
    val assistSn: String?,
    val groupBuyingId: Long?
)
