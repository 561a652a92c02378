package app.aggregation

import app.metrics.MetricsEntry

/**
 * Receives every aggregated metric when the store is flushed.
 */
class FlushListener(val callback: (List<MetricsEntry>) -> Unit)
