/*
 * Holds the home recommend tab. On creation it marks the UI state Loading, starts loadRecommend
 * and launches loadGoodsList(false); both loaders are imported from app.home.state. Several
 * properties are aliases: uiState is _uiState, goods is _goods, firstActivity is thumbnailData,
 * and secondActivity and lastActivity both point to secondData.
 */
package com.galtario.ylb.vm.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtario.ylb.model.Activity
import com.galtario.ylb.model.GoodsZone
import com.galtario.ylb.model.tiktok.GoodListChild
import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.model.tiktok.GoodsListResponse

import app.home.state.loadGoodsList
import app.home.state.loadRecommend
import app.home.state.UiState
import app.home.state.HomeRecommendStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.repository.AlibabaRepository

import util.launch

class HomeRecommendViewModel(
    val alibabaRepository: AlibabaRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(HomeRecommendStatus.Initial)
    val uiState: MutableStateFlow<UiState> = _uiState

    private val _goods = MutableLiveData<Result<GoodsListResponse>>()

    val goodsList: MutableList<GoodListChild> = mutableListOf()

    val goods: MutableLiveData<Result<GoodsListResponse>> = _goods

    /**
     * The first request asks for page 0 with 40 items per page and sort 0, in the home goods zone.
     */
    val requestLive: MutableLiveData<GoodsListRequest> = MutableLiveData(
        GoodsListRequest(page = 0, pageSize = 40, sort = 0, entrance = GoodsZone.HomeGoods.entrance)
    )

    val loadMoreLive: MutableLiveData<Result<GoodsListResponse>> = MutableLiveData()

    val emptyLive: MutableLiveData<Result<GoodsListResponse>> = MutableLiveData()

    var loading = false

    var isRefreshing = false

    val goodsFlow: MutableLiveData<List<GoodListChild>> = MutableLiveData()

    /** The first activity, shown in the small image. */
    @JvmField
    val thumbnailData: MutableLiveData<Activity?> = MutableLiveData()

    /** The last activity, shown in the big image; its card hides while there is none. */
    @JvmField
    val secondData: MutableLiveData<Activity?> = MutableLiveData()

    val firstActivity: MutableLiveData<Activity?> get() = thumbnailData

    val secondActivity: MutableLiveData<Activity?> get() = secondData

    val lastActivity: MutableLiveData<Activity?> get() = secondData

    /**
     * startLoading runs first, so the state is already Loading before either loader is launched.
     */
    init {
        startLoading()
        launch { loadGoodsList(false) }
    }

    fun startLoading() {
        // Set before launching, so collectors never see Initial once loading has begun. Each call
        // sets Loading again and launches another loadRecommend.
        _uiState.update { HomeRecommendStatus.Loading }
        viewModelScope.launch { loadRecommend() }
    }

}
