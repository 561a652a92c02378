/*
 * Reply naming the created order by its orderSn.
 */
package com.galtario.ylb.model.alibaba

data class OrderCreateResponse(
    val orderSn: String
)
