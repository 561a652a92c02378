package com.galtario.ylb.model

/**
 * detail is null while the user has not applied; account is null when no deposit account is set.
 */
data class TeamLeaderApplyDetailResponse(
    val detail: TeamLeaderApplyDetail?,
    val agreement: TeamAgreement,
    val account: PayAccount?
)
