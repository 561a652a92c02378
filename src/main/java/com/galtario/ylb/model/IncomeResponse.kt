package com.galtario.ylb.model

/**
 * One page of wallet changes with the month's income and expense totals.
 */
data class IncomeResponse(
    val list: List<Income>?,
    val incomeAmount: String,
    val expendAmount: String
)
