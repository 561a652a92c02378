/*
 * Immutable holder for a user's code, nickname and avatar.
 */
package com.galtario.ylb.model

data class GoldBeanUser(
    val userCode: String,
    val nickname: String,
    val avatar: String,
)
