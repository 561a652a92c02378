/*
 * Holds the ranking page's state: a paging flow the fragment supplies, live data for the rule link
 * and ranking rows, and a suspend lookup of an assist activity.
 */
package com.galtario.ylb.vm.goods.alibaba

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.repository.AlibabaRepository
import com.galtario.ylb.model.alibaba.AssistActivityRequest
import com.galtario.ylb.model.alibaba.AssistGoods
import com.galtario.ylb.model.tiktok.GoodListChild
import kotlinx.coroutines.flow.Flow

class AlibabaGoodsRankingViewModel(val repository: AlibabaRepository) : ViewModel() {
    /**
     * Set by the fragment once it knows the ranking zone.
     */
    var goodsFlow: Flow<PagingData<AssistGoods>>? = null
    val ruleUrl = MutableLiveData<String>()
    val rankingData = MutableLiveData<List<GoodListChild>>()

    /**
     * Callers must run this in their own coroutine. The request's second field is left null.
     */
    suspend fun loadAssistActivity(assistSn: String) =
        repository.fetchAssistActivity(AssistActivityRequest(assistSn, null))
}
