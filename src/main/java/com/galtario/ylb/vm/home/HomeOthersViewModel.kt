/*
 * Keeps state for the other home tabs: a HomeOthersState flow that starts at HomeOthersInitial.
 * state hands callers the mutable flow, and stateLive is a read-only view of the same values.
 */
package com.galtario.ylb.vm.home

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.galtario.ylb.model.tiktok.GoodListChild

import kotlinx.coroutines.flow.Flow

import homestate.HomeOthersInitial
import homestate.HomeOthersState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import app.repository.AlibabaRepository

class HomeOthersViewModel(
    val alibabaGoodRepository: AlibabaRepository
) : ViewModel() {

    private val stateFlow = MutableStateFlow<HomeOthersState>(HomeOthersInitial)
    val stateLive = stateFlow.asStateFlow()
    val state: MutableStateFlow<HomeOthersState> get() = stateFlow
    /**
     * Both stay null until a caller sets them.
     */
    var pageIndex: Int? = null
    var pageState: Flow<PagingData<GoodListChild>>? = null
}
