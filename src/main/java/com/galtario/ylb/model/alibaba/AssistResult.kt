package com.galtario.ylb.model.alibaba

import java.io.Serializable

/**
 * Outcome of helping a friend's assist: already completed, too late, or helped with the gold coins
 * it brought.
 */
sealed class AssistResult : Serializable {
    data object Completed : AssistResult()

    data object Overtime : AssistResult()

    data class Success(val assistCoinAmount: String) : AssistResult()
}
