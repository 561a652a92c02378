package com.galtario.ylb.vm.user.withdraw

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.repository.IncomeRepository
import com.galtario.ylb.model.WithdrawRequest

import java.math.BigDecimal
import java.math.RoundingMode
import withdrawstate.WithdrawKey

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import v8.CoinType
import v8.Dismissed
import v8.Failed
import v8.FormState
import v8.Idle
import v8.InitialFormState
import v8.ResultState
import v8.Success
import util.safeApiCall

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

    /** Loads the gold balance into [balance]. */
    fun refresh() {
        viewModelScope.launch {
            safeApiCall { incomeRepository.api.getCoins().data!! }
                .onSuccess { balance.set(it.goldNumber); feeRate = it.feeRate ?: "0" }
        }
    }

    /** The withdrawal fee in percent, as the balance call reported it. */
    private var feeRate = "0"

    /** What the confirm dialog shows for the typed amount: total, fee at the rate, and the amount paid out. */
    fun confirmState(): ConfirmWithdrawUiSate {
        val total = withdrawAmount.get()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val fee = total.multiply(BigDecimal(feeRate)).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        return ConfirmWithdrawUiSate(WithdrawKey.Gold, total.toPlainString(), "", account.get().orEmpty(),
            fee.toPlainString(), feeRate, total.subtract(fee).setScale(2, RoundingMode.HALF_UP).toPlainString())
    }

    /** Sends the form's amount and Alipay account as a withdrawal of [coinType] and posts the outcome. */
    private suspend fun performWithdraw(coinType: CoinType) {
        val request = WithdrawRequest(coinType.key, withdrawAmount.get().orEmpty(), "", account.get().orEmpty())
        _result.value = safeApiCall { incomeRepository.api.applyWithdrawal(request).data!! }
            .fold({ Success(it) }, { Failed(it.message.orEmpty()) })
    }

    /** 将结果状态置为 [Dismissed]。 */
    fun dismissResult() {
        // Dismissed is a separate state from Idle; only startWithdraw returns the result to Idle.
        _result.value = Dismissed
    }
}
