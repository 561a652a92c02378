package com.galtario.ylb.vm.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.home.state.CategoriesEvents
import app.home.state.CategoriesLoader
import homestate.CategoriesUiState
import app.home.state.NoticeLoader
import homestate.NoticeUiState
import app.home.state.SignInEvents

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import app.repository.AlibabaRepository
import app.repository.AppRepository
import app.repository.GameRepository

import util.launchTask

class HomeViewModel(
    private val alibabaGoodRepository: AlibabaRepository,
    private val appRepository: AppRepository,
    private val plantGbnRepository: GameRepository
) : ViewModel() {

    private val _bannerFlow = MutableStateFlow<CategoriesUiState>(CategoriesEvents)
    val banner = _bannerFlow

    private val _liveStateFlow: MutableStateFlow<NoticeUiState> =
        MutableStateFlow<NoticeUiState>(SignInEvents)
    val liveState: StateFlow<NoticeUiState> = _liveStateFlow.asStateFlow()

    /**
     * Categories and notices load independently at construction; a failure in one does not stop
     * the other from starting.
     */
    init {
        viewModelScope.launch { CategoriesLoader(this@HomeViewModel).load() }
        launchTask { NoticeLoader(this@HomeViewModel).load() }
    }

}
