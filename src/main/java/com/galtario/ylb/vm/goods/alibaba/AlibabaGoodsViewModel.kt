/*
 * Pages the goods list 12 items at a time, cached in the view model's scope so that collectors
 * share loaded pages.
 */
package com.galtario.ylb.vm.goods.alibaba

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.repository.AlibabaRepository
import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.repo.paging.goods.alibaba.GoodPagingSource

class AlibabaGoodsViewModel(val repository: AlibabaRepository) : ViewModel() {
    /**
     * The factory reads this value each time it builds a paging source, so a change takes effect
     * on the next refresh. It must stay non-null.
     */
    val listRequest = MutableLiveData(GoodsListRequest(pageSize = 12))
    val listFlow = Pager(
        config = PagingConfig(pageSize = 12, enablePlaceholders = false),
        pagingSourceFactory = { GoodPagingSource(repository.alibabaService, listRequest.value!!) }
    ).flow.cachedIn(viewModelScope)
}
