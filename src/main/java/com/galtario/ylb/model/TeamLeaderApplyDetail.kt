package com.galtario.ylb.model

/**
 * The user's team-leader application as submitted, with its review status.
 */
data class TeamLeaderApplyDetail(
    val id: Long,
    val name: String,
    val tel: String,
    val inviteTel: String,
    val idCard: String,
    val status: Int,
    val estimateMembers: Int,
    val certImg: String,
    val teamLeaderType: Int,
    val fans: Int,
    val refuseReason: String?,
    val imgFan: String
)
