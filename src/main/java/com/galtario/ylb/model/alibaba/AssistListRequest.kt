/*
 * Paged assist goods list filtered by status, entrance, and an optional category and keyword.
 */
package com.galtario.ylb.model.alibaba

data class AssistListRequest(
    val page: Int,
    val size: Int,
    val status: Int,
    val categoryId: Int?,
    val entrance: Int,
    val keyword: String?
)
