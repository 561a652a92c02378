/*
 * Wraps a numeric flag; needPlayAdv is true only when it equals 1.
 */
package com.galtario.ylb.model

data class PlayAdvResponse(private val isPlayAdv: Int) {
    fun needPlayAdv() = isPlayAdv == 1
}
