package app.game

/**
 * What the steal-water dialog is told about a failed buddies request.
 */
sealed interface StoleWaterEvent

data class UnknownErrorEvent(val error: Throwable) : StoleWaterEvent

/**
 * The server asks for the human check before a buddy's water can be taken.
 */
object HumanCheckEvent : StoleWaterEvent

/**
 * The human check was passed; [message] is shown and the list loads again.
 */
data class HumanVerifyEvent(val message: String) : StoleWaterEvent
