/*
 * One page of team members with the total the server reports.
 */
package com.galtario.ylb.model

data class TeamsResponse(
    val list: List<TeamMember>,
    val total: Int
)
