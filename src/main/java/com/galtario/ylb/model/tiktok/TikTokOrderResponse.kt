/*
 * Wraps the list of TikTokOrderItem entries that one response carries.
 */
package com.galtario.ylb.model.tiktok

data class TikTokOrderResponse(
    val list: List<TikTokOrderItem>
)
