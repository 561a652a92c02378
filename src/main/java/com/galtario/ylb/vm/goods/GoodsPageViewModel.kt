package com.galtario.ylb.vm.goods

import androidx.lifecycle.ViewModel
import goodsstate.GoodsPageIdle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.AlibabaRepository

class GoodsPageViewModel(val alibabaGoodRepository: AlibabaRepository) : ViewModel() {
    val uiState = MutableStateFlow<Any>(GoodsPageIdle)
    /**
     * Read-only view of uiState for collectors; all writes still go through uiState.
     */
    val stateHelper = uiState.asStateFlow()
    var pages: Boolean = false
}
