package app.log

import android.util.Log

/**
 * The default logger, which writes to logcat.
 */
class LoggerFactory : Logger2 {
    /**
     * Logs [message] and [t] as an error under [tag], or under "Logger" when [tag] is null.
     */
    fun log(tag: String?, message: String, t: Throwable?) {
        Log.e(tag ?: "Logger", message, t)
    }

    companion object {
        private val logger = LoggerFactory()

        @JvmStatic
        fun getLogger(): Logger2 = logger
    }
}
