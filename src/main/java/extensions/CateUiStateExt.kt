/*
 * True only while the categories state is the Loading case.
 */
package extensions

import uistate.CateUiState

fun CateUiState.isLoading(): Boolean = this is CateUiState.Loading
