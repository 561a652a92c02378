package com.galtario.ylb.vm.goods.alibaba

import alibabaui.OrderDetailAction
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

class AlibabaGoodsOrderDetailViewModel(val alibabaGoodRepository: AlibabaRepository) : ViewModel() {
    val uiState = MutableStateFlow<Any>(OrderDetailIdle)
    val orderState = uiState
    val ordersLive = MutableLiveData<MutableList<Any>>(mutableListOf<Any>())
    /**
     * Emits a copy of the list, so observers don't see later in-place edits; such edits also emit
     * nothing until ordersLive is set again.
     */
    val ordersMapped = ordersLive.map {
        it.toList()
    }
    val errors = MutableLiveData<Any>()
    val _refreshEvent = MutableLiveData<Unit>()
    val refreshLive  = _refreshEvent
    var orderSn: String? = null
    var orderId: Long? = null
    var page: Int =0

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
}
