/*
 * Drives the home screen from three repositories. At creation it launches loadCategories in
 * viewModelScope and also launches loadNotice; these pair with a categories state flow and a
 * notice state flow. banner, categoriesState and categories all name the same flow, and
 * signInEvents is the mutable side of liveState.
 */
package com.galtario.ylb.vm.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.home.state.CategoriesEvents
import app.home.state.loadCategories
import app.home.state.CategoriesState
import app.home.state.loadNotice
import app.home.state.NoticeState
import app.home.state.SignInEvents

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import app.repository.AlibabaRepository
import app.repository.AppRepository
import app.repository.GameRepository

import util.launch

class HomeViewModel(
    val alibabaRepository: AlibabaRepository,
    val appRepository: AppRepository,
    val gameRepository: GameRepository
) : ViewModel() {

    private val _bannerFlow = MutableStateFlow<CategoriesState>(CategoriesEvents.Initial)
    val banner = _bannerFlow

    private val _liveStateFlow: MutableStateFlow<NoticeState> =
        MutableStateFlow<NoticeState>(SignInEvents.Idle)
    val liveState: StateFlow<NoticeState> = _liveStateFlow.asStateFlow()

    val categoriesState: MutableStateFlow<CategoriesState> get() = _bannerFlow
    val categories: StateFlow<CategoriesState> get() = _bannerFlow
    val signInEvents: MutableStateFlow<NoticeState> get() = _liveStateFlow

    /** Notices to show, each delivered once. */
    val events = Channel<NoticeState>(Channel.BUFFERED)
    /**
     * Each channel notice reaches only one collector, and send suspends once the buffer is full.
     * liveState, by contrast, replays its current value to every new collector.
     */
    val noticeState: Flow<NoticeState> = merge(events.receiveAsFlow(), liveState)

    init {
        viewModelScope.launch { loadCategories() }
        launch { loadNotice() }
    }

}
