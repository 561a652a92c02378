package app.viewmodel

/**
 * The shop list while its first page is being fetched.
 */
object ShopLoading : UiState
