/*
 * Holds the goods page's UI state in a flow that starts at GoodsPageIdle, and hands category
 * loading for a given type to the imported loadCategories routine, started through util.launch.
 */
package com.galtario.ylb.vm.goods

import androidx.lifecycle.ViewModel
import app.viewmodel.loadCategories as fetchCategories
import com.galtario.ylb.model.tiktok.GoodsCategoriesType
import goodsstate.GoodsPageIdle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.AlibabaRepository
import util.launch

class GoodsPageViewModel(val alibabaGoodRepository: AlibabaRepository) : ViewModel() {
    val uiState = MutableStateFlow<Any>(GoodsPageIdle)
    val stateHelper = uiState.asStateFlow()
    var pages: Boolean = false

    fun loadCategories(type: GoodsCategoriesType) {
        launch { fetchCategories(type) }
    }
}
