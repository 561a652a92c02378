/*
 * Holds the paging state of the favourite-drama list and starts each load. load records whether
 * the call is a refresh and then passes this view model to fetchCollections in a coroutine.
 * collections exposes the MutableStateFlow itself, so code outside this class can also set it.
 */
package com.galtario.ylb.vm.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import w8.CollectionState

/**
 * ## 短剧收藏列表 ViewModel
 *
 * 管理收藏列表的分页加载与状态持有。
 */
class TheatreCollectionViewModel : ViewModel() {

    // ── 分页状态 ───────────────────────────────────────────────────────────────
    /** 当次加载请求是否为刷新操作 */
    var refreshing = false

    /** 当前加载页码，从 1 开始 */
    var page = 1

    /** 每页请求数量，20 条 */
    val pageSize = 20

    // ── 服务 ───────────────────────────────────────────────────────────────────
    private val djxService: IDJXService = DJXSdk.service()

    // ── UI 状态 ────────────────────────────────────────────────────────────────
    private val mutableCollections = MutableStateFlow<CollectionState>(CollectionState.Initial)

    /** 收藏列表的 UI 状态 */
    val collections = mutableCollections

    /**
     * 触发收藏列表加载，结果通过 [collections] 更新。
     *
     * @param refresh true 为刷新；false 为加载下一页
     */
    fun load(refresh: Boolean) {
        // The flag is set before the launch, so it already holds this call's value when the
        // coroutine starts.
        refreshing = refresh
        // Each call starts its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch { fetchCollections(refresh, this@TheatreCollectionViewModel) }
    }
}
