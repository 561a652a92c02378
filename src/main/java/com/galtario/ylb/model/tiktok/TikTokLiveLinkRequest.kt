/*
 * Request body that carries a single live link string.
 */
package com.galtario.ylb.model.tiktok

data class TikTokLiveLinkRequest(
    val link: String
)
