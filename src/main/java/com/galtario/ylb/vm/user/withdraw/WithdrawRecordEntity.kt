package com.galtario.ylb.vm.user.withdraw

/**
 * One withdraw record as the server sends it; refuseReason is null unless the request was refused.
 */
data class WithdrawRecordEntity(
    val id: Long,
    val coinAmount: String,
    val status: Int,
    val statusText: String,
    val refuseReason: String?,
    val cnyAmount: String,
    val feeAmount: String,
    val realName: String,
    val alipayAccount: String,
    val createdAt: String,
) {
    fun toUiState() = WithdrawRecordUiState(
        id, coinAmount, status, statusText, refuseReason,
        cnyAmount, feeAmount, realName, alipayAccount, createdAt
    )
}
