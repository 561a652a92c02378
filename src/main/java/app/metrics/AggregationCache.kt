/*
 * Entries go through toJson when written and fromJson when read, and update is the same overwrite
 * as insert. Writes use apply, so they show in memory at once and reach disk in the background.
 */
package app.metrics

import android.content.Context
import org.json.JSONObject

/**
 * A [MetricsStore] kept in the shared preferences file [name], so the entries outlive the process:
 * each group id maps to its entry written as JSON.
 */
class AggregationCache(context: Context, name: String) : MetricsStore {
	val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

	override fun get(groupId: String): MetricsEntry? {
		// Null when the group id has no entry; a stored string that is not valid JSON throws
		// JSONException.
		return prefs.getString(groupId, null)?.let { fromJson(JSONObject(it)) }
	}

	override fun insert(groupId: String, metrics: MetricsEntry) {
		prefs.edit().putString(groupId, toJson(metrics).toString()).apply()
	}

	override fun update(groupId: String, metrics: MetricsEntry) {
		insert(groupId, metrics)
	}

	override fun clear() {
		// Removes every key in the preferences file, not only metric entries.
		prefs.edit().clear().apply()
	}

	override fun getAll(): List<MetricsEntry> {
		// Non-string values are skipped; any string value is parsed as an entry.
		return prefs.all.values.filterIsInstance<String>().map { fromJson(JSONObject(it)) }
	}

	private fun toJson(entry: MetricsEntry): JSONObject {
		// A null value passed to put leaves its key out, which fromJson reads back as null through
		// isNull and the opt getters.
		return JSONObject()
			.put("name", entry.name)
			.put("groupId", entry.groupId)
			.put("priority", entry.priority)
			.put("timestamp", entry.timestamp)
			.put("properties", entry.properties)
			.put("source", entry.source)
			.put("samples", entry.samples)
			.put("averageValue", entry.averageValue)
			.put("flushCount", entry.flushCount)
			.put("lastUpdate", entry.lastUpdate)
	}

	private fun fromJson(json: JSONObject): MetricsEntry {
		val entry = MetricsEntry(
			json.getString("name"),
			json.getString("groupId"),
			json.getInt("priority"),
			json.getLong("timestamp"),
			json.optJSONObject("properties"),
			if (json.isNull("source")) null else json.getString("source"),
		)
		entry.samples = json.optJSONArray("samples")
		entry.averageValue = json.getDouble("averageValue")
		entry.flushCount = json.getInt("flushCount")
		entry.lastUpdate = json.getLong("lastUpdate")
		return entry
	}
}
