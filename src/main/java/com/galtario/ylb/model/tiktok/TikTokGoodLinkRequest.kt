/*
 * Request body that carries a single goods link string.
 */
package com.galtario.ylb.model.tiktok

data class TikTokGoodLinkRequest(
    val link: String
)
