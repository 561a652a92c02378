package app.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers view models hand to their screens.
 */
object AppDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}
