package app.fragment.handlers

/**
 * State of the new-release download shown by the update dialog: [Downloading] with its status, or
 * [Failed].
 */
sealed class UiState
