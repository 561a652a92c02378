package app.event

/**
 * Asks the host to show text as a toast; duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
class ShowToastAction(val text: String, val duration: Int) : TimedEvent() {
    override fun toString(): String = "ShowToast(text=$text, duration=$duration)"
}
