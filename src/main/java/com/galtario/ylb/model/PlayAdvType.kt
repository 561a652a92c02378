/*
 * Closed set of two play types: LuckyWheel carries 1 and SignIn carries 2.
 */
package com.galtario.ylb.model

sealed class PlayAdvType(val type: Int) {
    /**
     * 幸运大转盘
     */
    object LuckyWheel : PlayAdvType(1)

    /**
     * 签到
     */
    object SignIn : PlayAdvType(2)
}
