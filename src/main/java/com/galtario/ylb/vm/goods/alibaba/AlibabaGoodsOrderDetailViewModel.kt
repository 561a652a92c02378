package com.galtario.ylb.vm.goods.alibaba

import alibabaui.OrderCountRefresh
import alibabaui.OrderDetailAction
import alibabaui.OrderDetailAddressLoaded
import alibabaui.OrderDetailCreated
import alibabaui.OrderDetailIdle
import alibabaui.handleOrderDetailAction
import alibabaui.initOrderDetail
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.repository.AlibabaRepository
import com.galtario.ylb.model.alibaba.OrderCreateRequest
import com.galtario.ylb.model.alibaba.SpecItem

class AlibabaGoodsOrderDetailViewModel(val alibabaGoodRepository: AlibabaRepository) : ViewModel() {
    val uiState = MutableStateFlow<Any>(OrderDetailIdle)
    val orderState = uiState
    val ordersLive = MutableLiveData<MutableList<SpecItem>>(mutableListOf<SpecItem>())
    /**
     * Emits a copy of the list, so observers don't see later in-place edits; such edits also emit
     * nothing until ordersLive is set again.
     */
    val ordersMapped = ordersLive.map {
        it.toList()
    }
    val errors = MutableLiveData<Any>()
    val _refreshEvent = MutableLiveData<OrderCountRefresh>()
    val refreshLive  = _refreshEvent
    var orderSn: String? = null
    var orderId: Long? = null
    var page: Int =0
    val loading = MutableLiveData(false)

    init {
        viewModelScope.launch {
            initOrderDetail(this@AlibabaGoodsOrderDetailViewModel)
        }
    }

    /**
     * Each action runs in its own coroutine, so actions may interleave, and all are cancelled when
     * the model is cleared.
     */
    fun dispatch(action: OrderDetailAction) {
        viewModelScope.launch {
            handleOrderDetailAction(this@AlibabaGoodsOrderDetailViewModel, action)
        }
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    /**
     * Places the order for the first spec at its count, delivered to the loaded address; the
     * result goes to uiState, a failure to errors. Nothing is sent without a spec or an address.
     */
    suspend fun goodsOrderByPage() {
        val spec = ordersLive.value?.firstOrNull() ?: return
        val address = (uiState.value as? OrderDetailAddressLoaded)?.address ?: return
        val request = OrderCreateRequest(
            orderId ?: 0L, spec.specKey, spec.count, address.id, orderSn, page.takeIf { it != 0 }?.toLong()
        )
        alibabaGoodRepository.createOrder(request)
            .onSuccess { uiState.value = OrderDetailCreated(it.orderSn) }
            .onFailure { errors.value = it }
    }

    /**
     * Takes a new count for the first spec, capped at its stock; a capped count is sent back to
     * the list.
     */
    fun verifyDeductionScore(count: Int) {
        val spec = ordersLive.value?.firstOrNull() ?: return
        val num = count.coerceAtMost(spec.stock)
        spec.count = num
        _refreshEvent.value = OrderCountRefresh(num != count, num)
        dispatch(OrderDetailAction.REFRESH)
    }
}
