package com.galtario.ylb.model

/**
 * lv picks the team level, nick filters by nickname.
 */
data class TeamsRequest(
    val page: Int = 1,
    val size: Int = 20,
    val lv: Int = 1,
    val nick: String = ""
)
