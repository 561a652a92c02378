/*
 * Feeds the gold-bean goods page with two things. The first is the user's gold-bean count from the
 * profile. The second is a paged goods list that GoodsPagingSource builds from the current request
 * and GoldBeanRepository, cached in viewModelScope.
 */
package com.galtario.ylb.vm.user.withdraw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.galtario.ylb.model.GoodsZone
import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.model.tiktok.MonetaryUnit
import kotlinx.coroutines.flow.MutableStateFlow
import app.repository.GoldBeanRepository
import app.repository.UserRepository
import withdrawstate.GoodsListState

class GoldBeanGoodsViewModel(
    userRepository: UserRepository,
    val goldBeanRepository: GoldBeanRepository
) : ViewModel() {

    /**
     * Null when the profile or its property is missing.
     */
    val userLiveData = userRepository.profile.map { it?.property?.gbn }

    private val _goodsListState = MutableStateFlow<GoodsListState>(GoodsListState.Idle)

    val requestData = MutableLiveData(
        GoodsListRequest(
            pageSize = 30,
            entrance = GoodsZone.GoldBeanGoods.entrance,
            unit = MonetaryUnit.Gbn.unit
        )
    )

    /** Each request set, the first included, asks the list to reload from the first page. */
    val refreshTrigger = requestData.asFlow()

    val goodsPagingFlow = Pager(
        PagingConfig(pageSize = 30, enablePlaceholders = true)
    ) {
        // Each new source reads requestData when it is created, so a changed request reaches the
        // list only once the pager builds a fresh source. The value must not be null at that time.
        GoodsPagingSource(
            request = requestData.value!!,
            goldBeanRepository
        )
    }.flow.cachedIn(viewModelScope)
}
