package com.galtario.ylb.model

data class TeamLeaderApplyDetailResponse(
    val name: String,
    val tel: String,
    val inviteTel: String,
    val idCard: String,
    val status: Int,
    val refuseReason: String?,
    val certImg: String?,
    val estimateMembers: Int
)
