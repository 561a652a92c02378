/*
 * Keeps the search keyword and paging state for drama search and starts each request. load stores
 * the refresh flag and then hands this view model to searchTheatres inside viewModelScope. results
 * is the mutable flow itself, so it can be written from outside.
 */
package com.galtario.ylb.vm.video

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import w8.SearchState

class TheatreSearchViewModel : ViewModel() {

    // ── 搜索状态 ──────────────────────────────────────────────────────────────
    /** 搜索关键词 */
    val keyword = ObservableField<String>()

    /** 当次请求是否为刷新操作 */
    var refreshing = false

    /** 当前分页页码，从 1 开始 */
    var page = 1

    /** 每页请求条数，20 条 */
    val pageSize = 20

    // ── 服务 ──────────────────────────────────────────────────────────────────
    private val djxService: IDJXService = DJXSdk.service()

    // ── UI 状态 ───────────────────────────────────────────────────────────────
    private val mutableResults = MutableStateFlow<SearchState>(SearchState.Initial)

    /** 搜索结果的 UI 状态 */
    val results = mutableResults

    /**
     * 触发搜索请求，结果通过 [results] 更新。
     *
     * @param refresh true 为刷新；false 为加载下一页
     */
    fun load(refresh: Boolean) {
        // The flag is set before the launch, so the coroutine sees this call's value.
        refreshing = refresh
        // Each call launches a separate coroutine, which is cancelled when the view model is
        // cleared.
        viewModelScope.launch { searchTheatres(refresh, this@TheatreSearchViewModel) }
    }

}
