/*
 * Team-leader application form, including leader type, fans count and fans image.
 */
package com.galtario.ylb.model

data class TeamLeaderApplyRequest(
    val name: String,
    val phone: String,
    val bankCardNo: String,
    val idCardNo: String,
    val teamLeaderType: Int,
    val fans: Int,
    val imgFan: String
)
