/*
 * Keeps metric entries in an in-memory HashMap keyed by group id, one entry per group.
 */
package app.metrics

class MetricsCache: MetricsStore {
	val cache = HashMap<String, MetricsEntry>()
	override fun get(groupId: String): MetricsEntry? {
		return cache[groupId]
	}

	override fun insert(groupId: String, metrics: MetricsEntry) {
		cache[groupId] = metrics
	}

	/**
	 * Behaves exactly like insert, so updating an absent group adds it and updating a present one
	 * replaces it.
	 */
	override fun update(groupId: String, metrics: MetricsEntry) {
		insert(groupId, metrics)
	}

	override fun clear() {
		cache.clear()
	}

    override fun getAll(): List<MetricsEntry> {
		return cache.values.toList()
	}
}
