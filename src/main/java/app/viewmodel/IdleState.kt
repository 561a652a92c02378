package app.viewmodel

/**
 * The shop screen state while a location request runs.
 */
object IdleState
