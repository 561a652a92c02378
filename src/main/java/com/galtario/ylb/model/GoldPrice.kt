/*
 * Immutable pairing of a Float price with a year string.
 */
package com.galtario.ylb.model

data class GoldPrice(
    /** 黄金价格 */
    val price: Float,
    val year: String,
)
