/*
 * Wraps the list of TikTokLiveRoom entries that one response carries.
 */
package com.galtario.ylb.model.tiktok

data class TikTokLiveResponse(
    val list: List<TikTokLiveRoom>
)
