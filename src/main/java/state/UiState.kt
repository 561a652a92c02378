package state

import com.galtario.ylb.model.tiktok.GoodsCategoriesResponse

/**
 * Load state of the group-buying zone's categories.
 */
sealed interface UiState

enum class UiStates : UiState { IDLE, LOADING, ERROR }

data class UiStateError(val error: Throwable) : UiState

data class UiStateSuccess(val data: GoodsCategoriesResponse) : UiState
