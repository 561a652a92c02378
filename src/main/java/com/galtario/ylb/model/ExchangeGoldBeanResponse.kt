package com.galtario.ylb.model

data class ExchangeGoldBeanResponse(
    val goldNumber: String,
    private val exchangeList: List<Exchange>,
    val exchangeIntro: String
) {
    // Appends an extra entry with itemType 1 after the received exchange options
    fun getExchangeList(): List<Exchange> =
        exchangeList.toMutableList().apply {
            // Works on a copy, so the stored list never grows and every call adds exactly one
            // entry.
            add(Exchange(-1f, -1f, 1))
        }
}
