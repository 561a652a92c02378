package app.home.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects flow in a new coroutine of this scope, running action on each value.
 */
fun <T> CoroutineScope.launchAndCollectIn(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    launch { flow.collect { action(it) } }
