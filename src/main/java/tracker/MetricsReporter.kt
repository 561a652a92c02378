package tracker

import android.os.Handler
import org.json.JSONObject

/**
 * Hands batches of metric events of the event log SDK to its sending [handler]; [engine] fills
 * the common fields of each event.
 */
class MetricsReporter(val engine: Engine, val handler: Handler) {

    /**
     * The SDK's configuration and the filler that copies it into an event.
     */
    class Engine(val config: JSONObject, val filler: Filler)

    fun interface Filler {
        fun fill(config: JSONObject, event: LogEvent)
    }
}
