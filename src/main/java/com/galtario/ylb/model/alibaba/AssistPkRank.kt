package com.galtario.ylb.model.alibaba

/**
 * 助力排行中的一位用户
 */
data class AssistPkRank(
    val id: Long,
    val nickname: String,
    val avatar: String,
    val assistCount: Int
)
