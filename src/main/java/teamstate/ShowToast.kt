package teamstate

/**
 * Shows [text] as a toast.
 */
data class ShowToast(val text: String) : UiMessage
