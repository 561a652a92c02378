package app.viewmodel

/**
 * The shop list loaded with no shops.
 */
object Empty : UiState
