/*
 * Turns ad and reward requests into events for the page. loadAd and requestRewardAd each emit one
 * AdLoadedEvent on adStateView, or null when the repository call fails. claimReward asks the
 * server for the reward and emits the outcome on rewardFlowView. claimReward claims the rewardType
 * that requestRewardAd stores, so a reward ad has to be requested before the timer starts.
 * failCount carries across calls and is reset to zero on success or when claimReward gives up.
 */
package com.galtario.ylb.vm.ad

import adstate.RewardKind
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiError
import api.ApiException
import app.ad.AdEvent
import app.ad.AdLoadedEvent
import com.galtario.ylb.model.AdLoadType
import com.galtario.ylb.model.PageCode
import com.galtario.ylb.model.RewardRequest
import com.galtario.ylb.model.RewardType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.repository.AdRepository
import util.launch

class AdViewModel(private val adRepository: AdRepository) : ViewModel() {
    private val adStateFlow = MutableSharedFlow<AdEvent?>()
    val adStateView = adStateFlow
    private val rewardFlow = MutableSharedFlow<RewardKind>()
    val rewardFlowView = rewardFlow
    var rewardType: RewardType? = null
    private var lastRequestTime = 0L
    private var failCount = 0
    private val maxFailCount = 30

    fun loadAd(type: ApiError) {
        launch {
            adStateFlow.emit(adRepository.getAd(type).getOrNull()?.let(::AdLoadedEvent))
        }
    }

    fun requestRewardAd(
        adLoadType: AdLoadType,
        pageCode: PageCode,
        rewardType: RewardType,
    ) {
        this.rewardType = rewardType
        launch {
            adStateFlow.emit(adRepository.getRewardAd(adLoadType, pageCode, rewardType).getOrNull()?.let(::AdLoadedEvent))
        }
    }

    /**
     * Asks the server for the reward; while it is not granted yet, retries up to
     * [maxFailCount] times before reporting a failure.
     */
    suspend fun claimReward() {
        // Every try waits one second first, retries included, so a full run of retries takes at
        // least about 31 seconds.
        delay(1000)
        // If requestRewardAd has not set a reward type yet, no request is sent and nothing is
        // emitted.
        val type = rewardType ?: return
        adRepository.requestReward(RewardRequest(type.value))
            .onSuccess { response ->
                if (response.isReward == 1) {
                    failCount = 0
                    rewardFlow.emit(RewardKind.Success(response))
                } else {
                    val retry: Boolean
                    // Starting at 0, repeated not-granted answers raise failCount to 30 over 31
                    // requests. The 31st not-granted answer resets it to 0 and reports a failure.
                    if (failCount < maxFailCount) {
                        failCount++
                        retry = true
                    } else {
                        failCount = 0
                        retry = false
                    }
                    if (retry) {
                        // Each retry is a recursive call. A request that fails outright goes to
                        // onFailure and ends the chain there, leaving failCount as it was.
                        claimReward()
                    } else {
                        rewardFlow.emit(RewardKind.Failure(ApiException("\u83b7\u53d6\u5956\u52b1\u5931\u8d25", 400)))
                    }
                }
            }
            .onFailure { rewardFlow.emit(RewardKind.Failure(it)) }
    }

    fun updateLastRequestTime() {
        // The time is stored in epoch seconds, not milliseconds.
        lastRequestTime = System.currentTimeMillis() / 1000
    }

    /**
     * claimReward runs in viewModelScope, so polling stops when the view model is cleared.
     */
    fun startRewardTimer() {
        viewModelScope.launch {
            claimReward()
        }
    }
}
