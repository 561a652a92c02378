package com.galtario.ylb.vm.user.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtario.ylb.model.ExchangeGoldBeanResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.repository.IncomeRepository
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
                .onSuccess { exchange = it }
            exchangeStateFlow.value = ExchangeState.Idle
        }
    }
}
