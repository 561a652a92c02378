package com.galtario.ylb.vm.goods.alibaba

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.repository.AlibabaRepository
import com.galtario.ylb.model.alibaba.AssistPkRankRequest
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaUserRankingAdapter

class AlibabaUserRankingViewModel(val repository: AlibabaRepository) : ViewModel() {
    /**
     * Loads the ranking of one assist PK and hands the rows to the adapter.
     */
    suspend fun updateAlibabaUserRanking(adapter: AlibabaUserRankingAdapter, pkId: Long, owner: LifecycleOwner) {
        repository.fetchAssistPkRank(AssistPkRankRequest(pkId)).onSuccess { adapter.submitList(it.list) }
    }
}
