package app.event

/**
 * Asks the host to take the loading dialog down; delayMs is the wait the sender asked for.
 */
class DelayedEvent(val delayMs: Long) : TimedEvent() {
    override fun toString(): String = "HideLoading(delayMs=$delayMs)"
}
