package com.galtario.ylb.vm.user.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtario.ylb.model.Exchange
import com.galtario.ylb.model.ExchangeGoldBeanResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.repository.IncomeRepository
import util.safeApiCall
import withdrawstate.ExchangeState

class GoldBeanExchangeViewModel(
    private val incomeRepository: IncomeRepository
) :
    ViewModel() {

    var pageIndex = 0

    private val exchangeStateFlow = MutableStateFlow<ExchangeState>(ExchangeState.Idle)
    val exchangeState = exchangeStateFlow.asStateFlow()

    private val eventSharedFlow = MutableSharedFlow<ExchangeEvent>()
    val eventFlow = eventSharedFlow.asSharedFlow()

    var exchange: ExchangeGoldBeanResponse? = null

    /** The exchange options shown, the typed-amount row last. */
    private val goodsFlow = MutableStateFlow<List<Exchange>>(emptyList())
    val goods = goodsFlow.asStateFlow()

    var selectedIndex = -1

    init {
        loadExchange()
    }

    /**
     * Goes to Loading, then back to Idle whether or not the call succeeded. On failure, exchange
     * keeps its previous value, which is null before any success. Runs once from init.
     */
    fun loadExchange() {
        exchangeStateFlow.value = ExchangeState.Loading
        viewModelScope.launch {
            incomeRepository.getExchange()
                .onSuccess { exchange = it; goodsFlow.value = it.getExchangeList() }
            exchangeStateFlow.value = ExchangeState.Idle
        }
    }

    fun refresh() {
        loadExchange()
    }

    fun changeSelect(index: Int) {
        selectedIndex = index
    }

    /** Focusing the typed-amount row selects it. */
    fun setSelected(isSelected: Boolean) {
        if (isSelected) selectedIndex = goods.value.lastIndex
    }

    fun showExchangeToast() {
        viewModelScope.launch { eventSharedFlow.emit(ExchangeEvent.InvalidAmount) }
    }

    /** Exchanges gold for the selected option's gold beans, then reloads the panel. */
    fun exchange() {
        val item = goods.value.getOrNull(selectedIndex) ?: return
        viewModelScope.launch {
            safeApiCall { incomeRepository.api.exchangeGoldBean(item.goldBean) }
                .onSuccess { loadExchange() }
                .onFailure { eventSharedFlow.emit(ExchangeEvent.Failed(it.message.orEmpty())) }
        }
    }
}
