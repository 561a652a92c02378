package com.galtario.ylb.model

/**
 * A friend whose water can be taken once remainSecond has counted down to 0.
 */
data class Buddies(
    val userId: Long,
    val nickname: String,
    val avatar: String,
    val waterNum: Int,
    var remainSecond: Int
)
