package app.goods

/**
 * Load state of a group-buying / assist detail page.
 */
sealed interface AssistEvent

enum class AssistMarkers : AssistEvent { Idle, Done }

object AssistStarted : AssistEvent

data class AssistDetailEvent(val error: Throwable) : AssistEvent
