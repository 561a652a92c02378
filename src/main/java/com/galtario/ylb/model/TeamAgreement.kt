package com.galtario.ylb.model

/**
 * Titles and links of the team-leader agreement and of the studio agreement.
 */
data class TeamAgreement(
    val protocolTitle: String,
    val protocolLink: String,
    val protocolTitleStudio: String,
    val protocolLinkStudio: String
)
