package com.galtario.ylb.model

/**
 * One day of the sign-in calendar; isSign is 1 once that day has been signed.
 */
data class Gain(
    val id: Long,
    val day: Int,
    val goldNumber: String,
    val isSign: Int
)
