/*
 * Wraps the list of FirstCateId values that one response carries.
 */
package com.galtario.ylb.model.tiktok

data class GoodsCatesSortsResponse(
    val firstCateIds: List<FirstCateId>
)
