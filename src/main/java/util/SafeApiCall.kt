package util

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the call and wraps its value or its failure in a Result; a cancelled coroutine stays
 * cancelled (its CancellationException is rethrown, not wrapped).
 */
suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/**
 * A repository's API call as a Result, as [suspendRunCatching].
 */
suspend fun <T> safeApiCall(call: suspend () -> T): Result<T> = suspendRunCatching(call)
