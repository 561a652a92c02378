/*
 * Maps an order's flow point string to its status.
 */
package com.galtario.ylb.model

/**
 * 抖音订单状态, by the order's flow point.
 */
enum class TikTokOrderStatus(val flowPoint: String) {
    Paid("PAY_SUCC"),
    Confirmed("CONFIRM"),
    Settled("SETTLE"),
    Refunded("REFUND");

    companion object {
        /**
         * Only an exact match counts; null or any unknown value falls back to Paid, so "settle"
         * gives Paid while "SETTLE" gives Settled.
         */
        fun from(flowPoint: String?): TikTokOrderStatus {
            return values().firstOrNull { it.flowPoint == flowPoint } ?: Paid
        }
    }
}
