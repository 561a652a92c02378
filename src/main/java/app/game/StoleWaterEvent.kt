package app.game

/**
 * What the steal-water dialog is told about a failed buddies request.
 */
sealed interface StoleWaterEvent

data class UnknownErrorEvent(val error: Throwable) : StoleWaterEvent

/**
 * The server asks for a human check; [message] is shown and the list loads again.
 */
data class HumanVerifyEvent(val message: String) : StoleWaterEvent
