package com.galtario.ylb.model

/**
 * type is a PlayAdvType value.
 */
data class PlayAdvRequest(val type: Int)
