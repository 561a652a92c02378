/*
 * Backs a drama list that is filtered either by category or by search term, together with its
 * paging state. load stores the refresh flag and then passes this view model to loadTypeList in
 * viewModelScope. types is the MutableStateFlow itself rather than a read-only view, so callers
 * can replace its value.
 */
package com.galtario.ylb.vm.video

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import w8.TypeListState

/**
 * The type and title fields are ObservableField values that data binding can set.
 */
class TheatreTypeListViewModel : ViewModel() {

    // ── 分类参数 ──────────────────────────────────────────────────────────────
    /** 当前列表对应的短剧分类 */
    val type = ObservableField<String>()

    /** 搜索词；为空时按分类加载，否则按搜索词加载 */
    val title = ObservableField<String>()

    // ── 刷新状态 ──────────────────────────────────────────────────────────────
    /** 当次请求是否为刷新操作 */
    var refreshing = false

    // ── 分页状态 ──────────────────────────────────────────────────────────────
    /** 当前分页页码，从 1 开始 */
    var page = 1

    /** 每页请求条数，20 条 */
    val pageSize = 20

    // ── 服务 ──────────────────────────────────────────────────────────────────
    private val djxService: IDJXService = DJXSdk.service()

    // ── UI 状态 ───────────────────────────────────────────────────────────────
    private val mutableTypes = MutableStateFlow<TypeListState>(TypeListState.Initial)

    /** 列表数据的 UI 状态 */
    val types = mutableTypes

    /**
     * 触发列表加载，结果通过 [types] 更新。
     *
     * @param refresh true 为刷新；false 为加载下一页
     */
    fun load(refresh: Boolean) {
        // The flag is stored before the coroutine starts, so it already matches this call.
        refreshing = refresh
        // Every call starts a new coroutine, and clearing the view model cancels it.
        viewModelScope.launch { loadTypeList(refresh, this@TheatreTypeListViewModel) }
    }
}
