package app.metrics

/**
 * Where the aggregated metrics are kept, one entry per group id.
 */
interface MetricsStore {
	fun get(groupId: String): MetricsEntry?

	fun insert(groupId: String, metrics: MetricsEntry)

	fun update(groupId: String, metrics: MetricsEntry)

	fun clear()

	fun getAll(): List<MetricsEntry>
}
