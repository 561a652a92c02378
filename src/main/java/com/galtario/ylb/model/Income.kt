package com.galtario.ylb.model

/**
 * One wallet change: amount is signed text, e.g. "+1.00" or "-0.50".
 */
data class Income(
    val id: Long,
    val title: String,
    val amount: String,
    val changeType: Int,
    val createdAt: String
)
