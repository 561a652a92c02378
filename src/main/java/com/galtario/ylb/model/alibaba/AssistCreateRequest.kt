/*
 * Starts an assist for a goods spec and count; entrance is optional.
 */
package com.galtario.ylb.model.alibaba

data class AssistCreateRequest(
    val timestamp: Long,
    val goodsId: Long,
    val specKey: String,
    val num: Int,
    val entrance: Long?
)
