package com.galtario.ylb.model

/**
 * The ways to open one TikTok goods or live link.
 */
data class TikTokToken(
    val deepLink: String?,
    val password: String?,
    val shareLink: String?,
    val zLink: String?
)
