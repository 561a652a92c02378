package app.log

import android.util.Log

/**
 * Writes errors to logcat.
 */
object Logger {
    @JvmStatic
    fun error(t: Throwable) {
        Log.e("Logger", t.message, t)
    }
}
