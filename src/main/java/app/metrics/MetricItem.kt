package app.metrics

import org.json.JSONObject

/**
 * One metric to report: its category, name and value, plus any extra fields it writes itself.
 */
interface MetricItem {
    fun category(): String

    fun name(): String

    fun value(): Any?

    fun fillJson(json: JSONObject)
}
