/*
 * Wraps the list of TikTokProduct items that one response carries.
 */
package com.galtario.ylb.model.tiktok

import com.galtario.ylb.model.TikTokProduct

data class ListGoodsResponse(
    val list: List<TikTokProduct>
)
