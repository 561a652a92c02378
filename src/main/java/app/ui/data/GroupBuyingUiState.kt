package app.ui.data

import com.galtario.ylb.model.alibaba.GroupBuyingResponse

/** The group-buying zone's load, as the page's UI collector (GroupBuyingUiCoroutine) reads it. */
sealed interface GroupBuyingUiState {
    object Loading : GroupBuyingUiState
    object Empty : GroupBuyingUiState
    data class Error(val message: Throwable) : GroupBuyingUiState
    data class Success(val response: GroupBuyingResponse) : GroupBuyingUiState
}
