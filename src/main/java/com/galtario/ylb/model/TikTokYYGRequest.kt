/*
 * Paged search request: current page, page size and an optional keyword.
 */
package com.galtario.ylb.model

data class TikTokYYGRequest(
    val current: Int = 1,
    val size: Int = 20,
    val keyword: String? = null
)
