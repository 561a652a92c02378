/*
 * Wraps the single TikTokToken that a live link response carries.
 */
package com.galtario.ylb.model.tiktok

import com.galtario.ylb.model.TikTokToken

data class TikTokLiveLinkResponse(
    val token: TikTokToken
)
