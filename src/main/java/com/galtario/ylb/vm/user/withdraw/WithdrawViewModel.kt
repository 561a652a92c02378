package com.galtario.ylb.vm.user.withdraw

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.repository.IncomeRepository

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import v8.CoinType
import v8.Dismissed
import v8.FormState
import v8.Idle
import v8.InitialFormState
import v8.ResultState

class WithdrawViewModel(
    private val incomeRepository: IncomeRepository
) : ViewModel() {

    val balance = ObservableField<String>()
    val withdrawAmount = ObservableField<String>()
    val account = ObservableField<String>()

    private val _formState =
        MutableStateFlow<FormState>(InitialFormState())
    val formState: StateFlow<FormState> = _formState.asStateFlow()

    private val _result = MutableStateFlow<ResultState>(Idle)
    val result: StateFlow<ResultState> = _result.asStateFlow()

    var currentAmount: BigDecimal = BigDecimal.ZERO

    /** 重置结果与表单状态后，启动协程以金币类型发起提现 */
    fun startWithdraw() {
        // This entry point always withdraws gold coins.
        val coinType = CoinType.GoldCoin
        // Both states are reset before the coroutine starts, so an earlier result or form error is
        // not shown for the new request.
        _result.value = Idle
        _formState.value = InitialFormState()
        viewModelScope.launch { performWithdraw(coinType) }
    }

    /** 将结果状态置为 [Dismissed]。 */
    fun dismissResult() {
        // Dismissed is a separate state from Idle; only startWithdraw returns the result to Idle.
        _result.value = Dismissed
    }
}
