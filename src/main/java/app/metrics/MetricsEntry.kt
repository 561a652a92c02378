/*
 * Holds one metric's identity and payload plus mutable aggregation state; lastUpdate starts at the
 * creation timestamp.
 */
package app.metrics

import org.json.JSONArray
import org.json.JSONObject

class MetricsEntry(val name: String, val groupId: String, val priority: Int, val timestamp: Long, val properties: JSONObject?, val source: String?) {
	var samples: JSONArray? = null
	var averageValue: Double = .0
	var flushCount = 0
	var lastUpdate = timestamp
}
