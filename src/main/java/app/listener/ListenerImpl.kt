package app.listener

/**
 * Holds one listener; null clears it.
 */
open class ListenerImpl : ListenerHost {
    private var listener: Any? = null

    fun setListener(listener: Any?) {
        this.listener = listener
    }
}
