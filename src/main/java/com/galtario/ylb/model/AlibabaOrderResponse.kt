/*
 * Reply holding a non-null list of orders.
 */
package com.galtario.ylb.model

data class AlibabaOrderResponse(
    val list: List<AlibabaOrder>
)
