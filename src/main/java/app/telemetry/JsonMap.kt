/*
 * A findings map that can write itself out as a JSON object of strings.
 */
package app.telemetry

import org.json.JSONObject

/**
 * The device check's findings by key.
 */
class JsonMap : HashMap<String, Any?>() {
    fun toJSONObject(): JSONObject {
        val json = JSONObject()
        for ((key, value) in this) {
            // A null value is put as JSONObject.NULL, so its key is kept.
            json.put(key, value?.toString() ?: JSONObject.NULL)
        }
        return json
    }
}
