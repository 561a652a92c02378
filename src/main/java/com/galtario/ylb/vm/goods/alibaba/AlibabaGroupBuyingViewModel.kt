/*
 * Loads the group-buying zone once, when the view model is created, and publishes the outcome to
 * two state flows. timerFlow carries the categories as a generic UI state, and uiState carries the
 * whole zone for the page.
 */
package com.galtario.ylb.vm.goods.alibaba

import androidx.lifecycle.ViewModel
import app.repository.AlibabaRepository
import app.ui.data.GroupBuyingUiState
import app.util.launchInScope
import com.galtario.ylb.model.tiktok.GoodsCategoriesResponse
import kotlinx.coroutines.flow.MutableStateFlow
import state.UiState
import state.UiStateError
import state.UiStateSuccess
import state.UiStates
import util.safeApiCall

class AlibabaGroupBuyingViewModel(val repository: AlibabaRepository) : ViewModel() {
    /**
     * The zone's categories, one pager tab each.
     */
    val timerFlow = MutableStateFlow<UiState>(UiStates.IDLE)

    /**
     * The zone's whole answer (its recommended goods fill the banner), for the page's UI collector.
     */
    val uiState = MutableStateFlow<GroupBuyingUiState>(GroupBuyingUiState.Loading)

    init {
        launchInScope(this) {
            // LOADING is set before the call, so collectors see it while the request runs.
            timerFlow.value = UiStates.LOADING
            safeApiCall { repository.alibabaService.getGroupBuyingZone().data!! }
                .onSuccess {
                    timerFlow.value = UiStateSuccess(GoodsCategoriesResponse(it.categories))
                    // The page counts as empty only when both the recommended goods and the
                    // categories are empty. For example, recommendations with no categories still
                    // give Success.
                    uiState.value = if (it.recommend.isEmpty() && it.categories.isEmpty()) GroupBuyingUiState.Empty
                    else GroupBuyingUiState.Success(it)
                }
                .onFailure {
                    timerFlow.value = UiStateError(it)
                    uiState.value = GroupBuyingUiState.Error(it)
                }
        }
    }
}
