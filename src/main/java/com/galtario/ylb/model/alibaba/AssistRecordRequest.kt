/*
 * Paged assist records by entrance and status, optionally for one date.
 */
package com.galtario.ylb.model.alibaba

data class AssistRecordRequest(
    val page: Int,
    val entrance: Int,
    val status: Int,
    val size: Int,
    val date: String?
)
