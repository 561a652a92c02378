package com.galtario.ylb.model.tiktok

data class GoodsListRequest(
    val page: Int? = null,
    val pageSize: Int? = null,
    val entrance: Int? = null,
    val unit: String? = null,
    val searchContent: String? = null,
    val sort: Int? = 0,
    val categoryId: Int? = null,
    val businessId: Long? = null
)
