/*
 * Holds the assistance goods list: state and event flows, a request LiveData, and a pager of 10
 * items per page. Each AssistListPagingSource gets the repository, the request LiveData and a
 * rule-link LiveData. On creation, the imported initGoodsAssistance runs through launchInScope.
 */
package com.galtario.ylb.vm.goods.alibaba

import alibabaui.AssistanceIdle
import alibabaui.initGoodsAssistance
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.galtario.ylb.model.GoodsZone
import com.galtario.ylb.model.alibaba.AssistListRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import paging.AssistListPagingSource
import app.repository.AlibabaRepository
import app.util.launchInScope

class AlibabaGoodsAssistanceViewModel(val alibabaGoodRepository: AlibabaRepository) : ViewModel() {
    val uiState = MutableStateFlow<Any>(AssistanceIdle)
    val stateHelper  = uiState.asStateFlow()
    val events = MutableSharedFlow<Any>()  //事件通道
    val eventFlow = events.asSharedFlow()

    /**
     * Built with 1, 10, 0, null, the Assistance entrance and null; this same LiveData is handed to
     * every paging source.
     */
    val assistListRequest = MutableLiveData<AssistListRequest>(AssistListRequest(1, 10, 0, null, GoodsZone.Assistance.entrance, null))

    /**
     * ruleUrl is local to this block, so one instance is shared by every source the factory
     * creates and is not exposed as a property.
     */
    val pagingFlow = run {
        // 规则链接，由分页源写入
        val ruleUrl = MutableLiveData<String>()
        Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                AssistListPagingSource(alibabaGoodRepository, assistListRequest, ruleUrl)
            }
        ).flow.cachedIn(viewModelScope)
    }

    init {
        launchInScope(this) { initGoodsAssistance(this@AlibabaGoodsAssistanceViewModel) }
    }
}
