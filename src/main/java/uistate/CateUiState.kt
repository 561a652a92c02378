package uistate

import com.galtario.ylb.model.tiktok.GoodsCatesSortsResponse

/**
 * Load state of the TikTok goods categories shown as tabs on the TikTok home.
 */
sealed class CateUiState {
    object Idle : CateUiState()

    object Loading : CateUiState()

    data class Success(val data: GoodsCatesSortsResponse) : CateUiState()

    data class Error(val message: String) : CateUiState()
}
