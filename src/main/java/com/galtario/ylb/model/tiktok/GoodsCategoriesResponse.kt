/*
 * Wraps the list of Categories that one category response carries.
 */
package com.galtario.ylb.model.tiktok

data class GoodsCategoriesResponse(
    val list: List<Categories>
)
