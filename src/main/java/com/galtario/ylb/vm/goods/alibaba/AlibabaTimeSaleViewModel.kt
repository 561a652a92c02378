/*
 * Backs the time-sale page with three things: a flash panel loaded once at creation into uiState,
 * the selected tab index, and a goods list paged 10 at a time from the time-sale entrance.
 */
package com.galtario.ylb.vm.goods.alibaba

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.AlibabaRepository
import app.util.launchInScope
import com.galtario.ylb.model.GoodsZone
import com.galtario.ylb.model.alibaba.TimeSaleResponse
import com.galtario.ylb.model.tiktok.GoodListChild
import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.repo.paging.goods.alibaba.GoodPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AlibabaTimeSaleViewModel(val repository: AlibabaRepository) : ViewModel() {
    /**
     * The flash panel; null until it has loaded.
     */
    val uiState = MutableStateFlow<TimeSaleResponse?>(null)
    /**
     * Starts on the first tab, index 0.
     */
    val selectedTab = MutableLiveData(0)
    /**
     * Built with a fixed request, so each new paging source asks for the same entrance. cachedIn
     * keeps loaded pages within the view model's scope.
     */
    var goodsFlow: Flow<PagingData<GoodListChild>>? = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = {
            GoodPagingSource(repository.alibabaService, GoodsListRequest(pageSize = 10, entrance = GoodsZone.TimeSale.entrance))
        }
    ).flow.cachedIn(viewModelScope)

    init {
        launchInScope(this) {
            // Only success is written, so after a failure uiState stays null.
            repository.fetchAlibabaOrders().onSuccess { uiState.value = it }
        }
    }
}
