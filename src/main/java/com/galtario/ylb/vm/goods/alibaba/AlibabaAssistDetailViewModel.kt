/*
 * Drives an assist detail screen. startAssist sets the state to Loading and launches the imported
 * loadAssistDetail, passing this view model to it. A countdown total in seconds is split into day,
 * hour, minute and second LiveData and mirrored into the loaded activity. Toasts are a LiveData
 * holding an AssistDetailToast, which clearToastMessage resets to a null message.
 */
package com.galtario.ylb.vm.goods.alibaba

import alibabaui.AssistDetailLoaded
import alibabaui.AssistDetailToast
import alibabaui.AssistDetailState
import alibabaui.loadAssistDetail
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.repository.AlibabaRepository

class AlibabaAssistDetailViewModel(val alibabaGoodRepository: AlibabaRepository) : ViewModel() {
    val uiState = MutableStateFlow<Any>(AssistDetailState.Idle)
    val stateHelper = uiState.asStateFlow()
    val events = MutableSharedFlow<Any>()  //事件通道
    val eventFlow = events.asSharedFlow()

    //剩余时间
    var remainingSeconds = 0L
    //剩余天数
    val daysLive = MutableLiveData<Long>(0L)
    //剩余小时数
    val hoursLive = MutableLiveData<Long>(0L)
    //剩余分钟数
    val minutesLive = MutableLiveData<Long>(0L)
    //剩余秒数
    val secondsLive = MutableLiveData<Long>(0L)
    val itemsLive = MutableLiveData<List<Any>>(emptyList())
    val errors = MutableLiveData<Any>()
    val toastState = MutableLiveData(AssistDetailToast(null))

    fun startAssist(assistSn: String){
        // Set before the coroutine starts, so observers see Loading at once, even if loading
        // finishes quickly.
        uiState.value = AssistDetailState.Loading
        viewModelScope.launch {
            loadAssistDetail(this@AlibabaAssistDetailViewModel, assistSn)
        }
    }

    fun updateCountdown(remainSeconds: Long) {
        // Updated only when the state is AssistDetailLoaded; otherwise the safe-call chain stops
        // at null and only the LiveData fields change.
        currentState()?.data?.activity?.setRemainSecond(remainSeconds)
        // Example: 90061 seconds gives 1 second, 1 minute, 1 hour and 1 day. Days are not wrapped,
        // so they can grow past any range.
        secondsLive.value = remainSeconds % 60
        minutesLive.value = (remainSeconds / 60) % 60
        hoursLive.value = (remainSeconds / (60 * 60)) % 24
        daysLive.value = remainSeconds / (60 * 60 * 24)
        remainingSeconds = remainSeconds
    }

    fun clearToastMessage() {
        toastState.value = AssistDetailToast(null)
    }

    /**
     * Returns null for any state that is not AssistDetailLoaded, including the initial Idle.
     */
    fun currentState(): AssistDetailLoaded? {
        val st = uiState.value
        return if (st is AssistDetailLoaded) st else null
    }

}
