/*
 * One page of withdraw records; the list may be null.
 */
package com.galtario.ylb.model

import com.galtario.ylb.vm.user.withdraw.WithdrawRecordEntity

data class WithdrawRecordResponse(val list: List<WithdrawRecordEntity>?)
