/*
 * Wraps an aggregation store, a Handler for the given Looper (null when there is none) and a
 * listener list.
 */
package app.metrics

import android.os.Handler
import android.os.Looper

class AggregationHandler(cache: AggregationCache, looper: Looper?) : Dispatcher {
	val cache: MetricsStore = cache
	val handler = if (looper != null) Handler(looper) else null
	val listeners = ArrayList<Any?>()
}
