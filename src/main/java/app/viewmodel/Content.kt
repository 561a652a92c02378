package app.viewmodel

/**
 * The shop list loaded with shops to show.
 */
object Content : UiState
