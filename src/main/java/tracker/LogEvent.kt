package tracker

import org.json.JSONObject

/**
 * One event of the event log SDK; [properties] holds its custom fields.
 */
abstract class LogEvent {
    var properties: JSONObject? = null
}
