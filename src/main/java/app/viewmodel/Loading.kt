package app.viewmodel

/**
 * The goods page while its categories are requested.
 */
object Loading : UiState
