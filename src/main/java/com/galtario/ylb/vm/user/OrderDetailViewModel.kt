/*
 * Publishes a fixed list of order tabs as a success state and forwards single order lookups to the
 * repository. The state starts as OrderIdle and changes once, after the loading flag reads false.
 */
package com.galtario.ylb.vm.user

import androidx.lifecycle.ViewModel
import app.repository.OrderRepository
import app.state.OrderIdle
import app.util.ContextUtils
import com.galtario.ylb.model.AlibabaOrder
import com.galtario.ylb.model.AlibabaOrderTab
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.Success

class OrderDetailViewModel(private val orderRepository: OrderRepository) : ViewModel() {

  private val orderStateFlow = MutableStateFlow<Any>(OrderIdle)
    val orderStateView: StateFlow<Any> = orderStateFlow

    val repository: OrderRepository get() = orderRepository

    var loading = false

    init {
        ContextUtils.launch(this) {
            // Polls once per second; loading starts false and nothing here sets it, so the tabs
            // are published at once unless a caller sets it before the coroutine runs.
            while (loading) {
                delay(1000)
            }
            // The order tabs are fixed, one per order status.
            orderStateFlow.value = Success(
                listOf(AlibabaOrderTab.All, AlibabaOrderTab.Pending, AlibabaOrderTab.Shipped, AlibabaOrderTab.Received, AlibabaOrderTab.Success)
            )
        }
    }

    /**
     * Only the order's orderSn is sent; its other fields play no part in the lookup.
     */
    suspend fun queryOrder(order: AlibabaOrder) =
        orderRepository.queryOrder(order.orderSn)

}
