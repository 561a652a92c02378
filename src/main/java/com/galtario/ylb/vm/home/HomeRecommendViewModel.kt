package com.galtario.ylb.vm.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtario.ylb.model.GoodsZone
import com.galtario.ylb.model.tiktok.GoodsListRequest

import app.home.state.GoodsListLoader
import app.home.state.HomeRecommendLoader
import homestate.HomeRecommendState
import homestate.HomeRecommendStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.repository.AlibabaRepository

import util.launchTask

class HomeRecommendViewModel(
    private val alibabaGoodRepository: AlibabaRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<HomeRecommendState>(HomeRecommendStatus.Initial)
    val uiState: StateFlow<HomeRecommendState> = _uiState

    private val _goods = MutableLiveData<Result<PageData<TikTokGoodItem>>>()

    val goodsList: MutableList<TikTokGoodItem> = mutableListOf()

    val goods: MutableLiveData<Result<PageData<TikTokGoodItem>>> = _goods

    /**
     * The first request asks for page 0 with 40 items under the home goods entrance and sort 0.
     */
    val requestLive: MutableLiveData<GoodsListRequest> = MutableLiveData(
        GoodsListRequest(page = 0, pageSize = 40, sort = 0, entrance = GoodsZone.HomeGoods.entrance)
    )

    val loadMoreLive: MutableLiveData<Result<PageData<TikTokGoodItem>>> = MutableLiveData()

    val emptyLive: MutableLiveData<Result<PageData<TikTokGoodItem>>> = MutableLiveData()

    var loading = false

    /**
     * Both loads start on construction and run concurrently, so their order of completion is not
     * fixed.
     */
    init {
        startLoading()
        launchTask { GoodsListLoader(this@HomeRecommendViewModel, false).load() }
    }

    fun startLoading() {
        // State switches to Loading before the loader is launched, so the UI never sees a stale
        // state while loading.
        _uiState.update { HomeRecommendStatus.Loading }
        viewModelScope.launch { HomeRecommendLoader(this@HomeRecommendViewModel).load() }
    }

}
