package app.error

import android.util.Log

/**
 * Logs exceptions that are caught and not rethrown.
 */
object ErrorReporter {
    @JvmStatic
    fun logException(t: Throwable) {
        Log.w("ErrorReporter", t)
    }
}
