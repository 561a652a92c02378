package com.galtario.ylb.vm.video

import androidx.lifecycle.ViewModel

import app.repository.TheatreRepository

import kotlinx.coroutines.flow.MutableStateFlow

import w8.DetailState

/**
 * Nothing in this class changes the detail state; it stays DetailState.Initial until assigned
 * through detail.
 */
class TheatreDetailViewModel(
    val theatreRepository: TheatreRepository
) : ViewModel() {

    // ── UI 状态 ───────────────────────────────────────────────────────────────
    private val _detail = MutableStateFlow<DetailState>(DetailState.Initial)

    /**
     * 短剧详情的 UI 状态，默认为 [DetailState.Initial]。
     */
    val detail = _detail

    /**
     * Refreshes what is known of drama [dramaId]. The drama SDK serves the episodes and [TheatreRepository] has
     * no drama call, so there is nothing to fetch and [detail] stays as it is.
     */
    suspend fun fetchDramaAndUpdate(dramaId: Long) {}

}
