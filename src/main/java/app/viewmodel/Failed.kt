/*
 * UI state carrying the error from a failed category load.
 */
package app.viewmodel

internal data class Failed(
  private val error: Throwable,
) : app.viewmodel.UiState
