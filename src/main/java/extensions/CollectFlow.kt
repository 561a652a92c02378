package extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [flow] in the calling coroutine; a new value cancels the [action] still running for
 * the previous one.
 */
suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    flow.collectLatest(action)
}
