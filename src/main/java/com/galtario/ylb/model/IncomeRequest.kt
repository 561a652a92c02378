/*
 * Bundles page and size with three further query values immutably.
 */
package com.galtario.ylb.model

data class IncomeRequest(val page: Int, val size: Int, val yearMonth: String, val coinKey: String, val changeType: Int)
