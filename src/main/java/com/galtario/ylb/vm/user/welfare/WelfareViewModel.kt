package com.galtario.ylb.vm.user.welfare

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtario.ylb.model.Opera
import com.galtario.ylb.model.TaskRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.repository.WelfareRepository
import welfarestate.WelfareIdle

class WelfareViewModel(
    private val welfareRepository: WelfareRepository,
) : ViewModel() {

    var loading = false
    var submitting = false
    val taskStatus = ObservableField(false)
    private val taskStateFlow = MutableStateFlow<Any>(WelfareIdle)
    val taskState = taskStateFlow.asStateFlow()

    /** Coins of a reward to show, one emission per reward. */
    private val rewardCoinsFlow = MutableSharedFlow<String>()
    val rewardCoins = rewardCoinsFlow.asSharedFlow()

    /** Hands the coins of a granted reward to the page, which shows them for accepting. */
    fun emitRewardCoins(coins: String) {
        viewModelScope.launch { rewardCoinsFlow.emit(coins) }
    }

    /**
     * Loads the task benefits into taskState (idle while the request runs, then its Result);
     * taskStatus is whether the user signed in today.
     */
    fun init() {
        viewModelScope.launch {
            loading = true
            taskStateFlow.value = WelfareIdle
            val result = welfareRepository.fetchBenefit()
            result.onSuccess { taskStatus.set(it.signIn == 1) }
            taskStateFlow.value = result
            loading = false
        }
    }

    /**
     * Returns the repository result unchanged. It never touches loading, submitting or taskStatus,
     * so callers manage those.
     */
    suspend fun submitTask(opera: Opera, hour: String): Result<Any?> {
        val result = welfareRepository.submitTask(TaskRequest(opera.type, hour))
        return result
    }
}
