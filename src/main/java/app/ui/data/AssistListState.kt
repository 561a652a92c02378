package app.ui.data

/**
 * Events of the assistance list: a failed request, or an assist to open (page is its assist
 * number), after reloading the list when refresh is set.
 */
sealed class AssistListState {
    data class Error(val message: Throwable) : AssistListState()

    data class Success(val refresh: Boolean, val page: String) : AssistListState()
}
