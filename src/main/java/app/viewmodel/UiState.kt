package app.viewmodel

/**
 * A state of a screen's load: in progress, its result, or its failure.
 */
interface UiState
