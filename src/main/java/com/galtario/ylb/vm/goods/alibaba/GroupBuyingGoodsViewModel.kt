/*
 * Exposes a cached paging flow of group-buying goods in which each new paging source is built from
 * whatever request requestLiveData holds at that moment. A changed request therefore reaches only
 * sources created later, such as after a refresh.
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

class GroupBuyingGoodsViewModel(val repository: AlibabaRepository) : ViewModel() {
    val pageSize = 10
    /**
     * Must never hold null, because the paging source factory reads it with !!.
     */
    val requestLiveData = MutableLiveData(GoodsListRequest(pageSize = pageSize))
    val pagingFlow = Pager(
        config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
        pagingSourceFactory = { GoodPagingSource(repository.alibabaService, requestLiveData.value!!) }
    ).flow.cachedIn(viewModelScope)
}
