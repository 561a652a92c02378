package app.ui.data

import com.apm.applog.EventListener
import com.apm.applog.PendingEvent

/**
 * Listens on the analytics event bus for [target]; [kind] tells what the target is
 * (8: a [PendingEvent] posted in place of event data, handed the data of each later event).
 */
class EventCallback(private val target: Any?, private val kind: Int) : EventListener {
    override fun onEvent(key: String?, data: Any?) {
        when (kind) {
            8 -> (target as PendingEvent).onEvent(data)
        }
    }
}
