package app.home.state

/**
 * Load state of the home recommend page.
 */
sealed class UiState

/**
 * The states before the recommend data has a result.
 */
object HomeRecommendStatus {
    object Initial : UiState()
    object Loading : UiState()
}
