package com.galtario.ylb.vm.home

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.Flow

import homestate.HomeOthersInitial
import homestate.HomeOthersState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import app.repository.AlibabaRepository

class HomeOthersViewModel(
    private val alibabaGoodRepository: AlibabaRepository
) : ViewModel() {

    /**
     * Starts as HomeOthersInitial; the page fields below stay null until assigned.
     */
    private val stateFlow = MutableStateFlow<HomeOthersState>(HomeOthersInitial)
    val stateLive = stateFlow.asStateFlow()
    var pageIndex: Int? = null
    var pageState: Flow<*>? = null
}
