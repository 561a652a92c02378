/*
 * Loads TikTok goods categories from the repository into two state flows. loadCategories drives
 * SortsListResult values read through cateLive, and fetchFirstCates drives CateUiState values read
 * through cateState. Each call sets a loading state first and then replaces it with success or
 * error once the fetch returns, so collectors see Loading before each result. selectedSort and
 * inputText are data-binding fields.
 */
package com.galtario.ylb.vm.goods.tiktok

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.galtario.ylb.model.tiktok.GoodsCatesSortsResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import app.repository.TikTokGoodsRepository

import tiktokstate.SortsError
import tiktokstate.SortsListResult
import tiktokstate.SortsLoaded
import tiktokstate.SortsLoading
import tiktokstate.SortsSuccess

import uistate.CateUiState

class TikTokMainViewModel(
    private val tiktokGoodRepository: TikTokGoodsRepository
) : ViewModel() {

    val selectedSort = ObservableField<TikTokGoodCategories>()

    @JvmField
    val inputText = ObservableField<String>()

    val sortsLive = MutableStateFlow<SortsListResult>(SortsLoaded(emptyList())).asStateFlow()

    private val sortsFlow = MutableStateFlow<SortsListResult>(SortsLoading)
    val cateLive = sortsFlow.asStateFlow()

    suspend fun loadCategories() {
        // Set before the suspending fetch so the screen shows loading even while an earlier result
        // is still held.
        sortsFlow.update { SortsLoading }
        val result: Result<GoodsCatesSortsResponse> =
            tiktokGoodRepository.fetchCategories()

        result.onSuccess { response -> sortsFlow.update { SortsSuccess(response) } }
            .onFailure { error -> sortsFlow.update { SortsError(error) } }
    }

    /**
     * Category state of the TikTok home; the screen sets it back to Idle after showing an error.
     */
    val mutableCateState = MutableStateFlow<CateUiState>(CateUiState.Idle)
    val cateState = mutableCateState.asStateFlow()

    suspend fun fetchFirstCates() {
        mutableCateState.update { CateUiState.Loading }
        tiktokGoodRepository.fetchCategories()
            .onSuccess { response -> mutableCateState.update { CateUiState.Success(response) } }
            .onFailure { error -> mutableCateState.update { CateUiState.Error(error.message ?: error.toString()) } }
    }
}
