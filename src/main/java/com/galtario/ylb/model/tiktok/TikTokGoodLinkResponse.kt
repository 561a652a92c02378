/*
 * Wraps the single TikTokToken that a goods link response carries.
 */
package com.galtario.ylb.model.tiktok

import com.galtario.ylb.model.TikTokToken

data class TikTokGoodLinkResponse(
    val token: TikTokToken
)
