/*
 * Goods list query where every field is nullable: sort defaults to 0 and the rest to null.
 * GoodPagingSource copies it per page, changing only page.
 */
package com.galtario.ylb.model.tiktok

data class GoodsListRequest(
    val page: Int? = null,
    val pageSize: Int? = null,
    val entrance: Int? = null,
    val unit: String? = null,
    val searchContent: String? = null,
    val sort: Int? = 0,
    val categoryId: Int? = null,
    val businessId: Long? = null,
    val cateOne: Int? = null,
    val zone: Int? = null,
    val priceType: Int? = null,
    val priceStart: String? = null,
    val priceEnd: String? = null
)
