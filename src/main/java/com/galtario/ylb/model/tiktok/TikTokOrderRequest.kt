/*
 * Order list query in which current defaults to 1 and size to 20.
 */
package com.galtario.ylb.model.tiktok

data class TikTokOrderRequest(
    val current: Int = 1,
    val size: Int = 20
)
