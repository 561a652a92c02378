/*
 * Paged order list query: page number, page size and order status.
 */
package com.galtario.ylb.model

data class AlibabaOrderRequest(
    val page: Int,
    val size: Int,
    val status: Int
)
