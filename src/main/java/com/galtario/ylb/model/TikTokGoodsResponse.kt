/*
 * Reply holding a list of TikTok products.
 */
package com.galtario.ylb.model

data class TikTokGoodsResponse(
    val list: List<TikTokProduct>
)
