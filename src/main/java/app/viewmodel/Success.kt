/*
 * UI state holding the category response from a successful goods load.
 */
package app.viewmodel

import com.galtario.ylb.model.tiktok.GoodsCategoriesResponse

internal data class Success(
  val data: GoodsCategoriesResponse,
) : app.viewmodel.UiState
