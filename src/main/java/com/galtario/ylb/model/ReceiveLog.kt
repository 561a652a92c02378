package com.galtario.ylb.model

/**
 * One time a friend took water.
 */
data class ReceiveLog(
    val id: Long,
    val nickname: String,
    val avatar: String,
    val waterNum: Int,
    val createdAt: String
)
