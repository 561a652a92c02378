/*
 * Paging request for withdraw records: page number and page size.
 */
package com.galtario.ylb.model

data class WithdrawRecordRequest(val page: Int, val size: Int)
