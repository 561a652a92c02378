/*
 * Certification request: the real name plus a team member id that may be null.
 */
package com.galtario.ylb.model

data class ApplyCertRequest(
    val teamMemberId: Long?,
    val realName: String
)
