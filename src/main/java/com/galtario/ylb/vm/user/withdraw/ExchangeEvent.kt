package com.galtario.ylb.vm.user.withdraw

sealed class ExchangeEvent {
    /** A typed exchange amount is no positive number. */
    object InvalidAmount : ExchangeEvent()

    /** The exchange request failed with [message]. */
    data class Failed(val message: String) : ExchangeEvent()
}
