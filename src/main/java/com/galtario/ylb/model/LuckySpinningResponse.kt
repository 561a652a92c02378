package com.galtario.ylb.model

/**
 * index is the wheel slot the spin stopped on.
 */
data class LuckySpinningResponse(val index: Int, val prizeName: String)
