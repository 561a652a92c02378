/*
 * Exchange option of coin and bean amounts; default holds -1 for both.
 */
package com.galtario.ylb.model

data class Exchange(
    val goldCoin: Float,
    var goldBean: Float,
    val itemType: Int = 0
) {
    companion object {
        val default = Exchange(-1f, -1f)
    }
}
