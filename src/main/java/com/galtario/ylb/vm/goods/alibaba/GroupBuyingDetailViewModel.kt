/*
 * Loads one group-buying detail and spreads it over live data: the whole response, the group's
 * avatars, and its remaining time split into days, hours, minutes and seconds. It then signals
 * AssistStarted through uiState. A failure sets an AssistDetailEvent holding the error instead.
 */
package com.galtario.ylb.vm.goods.alibaba

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.goods.AssistDetailEvent
import app.goods.AssistEvent
import app.goods.AssistMarkers
import app.goods.AssistStarted
import app.repository.AlibabaRepository
import app.util.launchInScope
import com.galtario.ylb.model.alibaba.GroupBuyingDetailRequest
import com.galtario.ylb.model.alibaba.GroupBuyingDetailResponse
import kotlinx.coroutines.flow.MutableStateFlow

class GroupBuyingDetailViewModel(val repository: AlibabaRepository) : ViewModel() {
    val uiState = MutableStateFlow<AssistEvent>(AssistMarkers.Idle)
    val days = MutableLiveData<Long>()
    val hours = MutableLiveData<Long>()
    val minutes = MutableLiveData<Long>()
    val seconds = MutableLiveData<Long>()
    /**
     * The loaded page data (goods, group buying, order); the binding reads it under this name.
     */
    val errorMessage = MutableLiveData<GroupBuyingDetailResponse>()
    /**
     * Avatars of the users who joined the group.
     */
    val itemList = MutableLiveData<List<String>>()

    fun loadPageData(goodsId: Long, groupBuyingId: Long) {
        launchInScope(this) {
            repository.fetchGroupBuyingDetail(GroupBuyingDetailRequest(null, goodsId, groupBuyingId))
                .onSuccess { detail ->
                    errorMessage.value = detail
                    // Without a group-buying part, the time and avatar values keep their earlier
                    // contents, yet the page still becomes started.
                    detail.groupBuying?.let {
                        val remain = it.remainSecond
                        // Splits the remaining seconds into parts. For example, 90061 seconds
                        // gives 1 day, 1 hour, 1 minute and 1 second.
                        days.value = remain / 86400
                        hours.value = remain % 86400 / 3600
                        minutes.value = remain % 3600 / 60
                        seconds.value = remain % 60
                        itemList.value = it.avatars
                    }
                    // Set after the live data is filled, so an observer that reacts to the started
                    // state can read it.
                    uiState.value = AssistStarted
                }
                .onFailure { uiState.value = AssistDetailEvent(it) }
        }
    }
}
