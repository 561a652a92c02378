/*
 * Wraps one page of GoodListChild items, as GoodPagingSource reads it.
 */
package com.galtario.ylb.model.tiktok

data class GoodsListResponse(
    val list: List<GoodListChild>
)
