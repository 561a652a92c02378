package app.concurrent

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object ContextUtils {
    /**
     * Runs block, a suspend lambda of a scope, in context and returns its result.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runWithContext(block: Function2<CoroutineScope, Continuation<Any?>, Any?>, context: CoroutineContext): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
