/*
 * Loads one assist by its sn, with an optional invite code.
 */
package com.galtario.ylb.model.alibaba

data class AssistActivityRequest(
    val assistSn: String,
    val inviteCode: String?
)
