package com.galtario.ylb.vm.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import w8.VideoState

class VideoViewModel : ViewModel() {

    // ── 分页状态 ───────────────────────────────────────────────────────────────
    /** 当次请求是否为刷新操作，由 [load] 设置 */
    var refreshing = false

    /** 当前分页页码，从 1 开始 */
    var page = 1

    /** 每页请求条数，20 条 */
    val pageSize = 20

    // ── 服务 ──────────────────────────────────────────────────────────────────
    private val djxService: IDJXService = DJXSdk.service()

    // ── UI 状态 ───────────────────────────────────────────────────────────────
    private val mutableVideos = MutableStateFlow<VideoState>(VideoState.Initial)

    /** 视频列表的 UI 状态 */
    val videos = mutableVideos

    /**
     * 触发视频列表加载，结果通过 [videos] StateFlow 更新。
     *
     * @param refresh true 为刷新；false 为加载下一页
     */
    fun load(refresh: Boolean) {
        // Set before launching. A second call overwrites the flag even while the first fetch is
        // still running.
        refreshing = refresh
        // fetchVideos gets the whole ViewModel, not only the flag. Calls are not serialized, so
        // overlapping loads can both run.
        viewModelScope.launch { fetchVideos(refresh, this@VideoViewModel) }
    }
}
