/*
 * Carries category query parameters; each field is nullable and defaults to 0.
 */
package com.galtario.ylb.model.tiktok

data class GoodsCategoriesRequest(
    val parentId: Int? = 0,
    val isNextLevel: Int? = 0,
    val isLevelTwo: Int? = 0,
    val type: Int? = 0
)
