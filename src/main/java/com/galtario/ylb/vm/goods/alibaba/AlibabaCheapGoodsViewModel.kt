/*
 * Holds a cheap-goods list: a state flow that starts idle, a request LiveData with page size 10
 * and the CheapGoods entrance, and a pager whose sources are built from this view model. On
 * creation, the imported initCheapGoods runs through launchInScope.
 */
package com.galtario.ylb.vm.goods.alibaba

import alibabaui.CheapGoodsIdle
import alibabaui.initCheapGoods
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.galtario.ylb.model.GoodsZone
import com.galtario.ylb.model.tiktok.GoodsListRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import paging.CheapGoodsPagingSource
import app.repository.AlibabaRepository
import app.util.launchInScope

class AlibabaCheapGoodsViewModel(val alibabaGoodRepository: AlibabaRepository) : ViewModel() {
    val uiState = MutableStateFlow<Any>(CheapGoodsIdle)
    val stateHelper  = uiState.asStateFlow()
    val listRequest = MutableLiveData<GoodsListRequest>(GoodsListRequest(pageSize = 10, entrance = GoodsZone.CheapGoods.entrance))
    /**
     * Declared before init, so the pager exists when initCheapGoods starts. Placeholders let the
     * list count unloaded items if the source reports totals.
     */
    val pagingFlow = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = true),
        pagingSourceFactory = {  CheapGoodsPagingSource(this) }
    ).flow.cachedIn(viewModelScope)
    init {
        launchInScope(this) { initCheapGoods(this@AlibabaCheapGoodsViewModel) }
    }


}
