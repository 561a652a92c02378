package app.util

import android.util.Log

object ContextUtils {
    fun logV(tag: String, message: String) {
        Log.v(tag, message)
    }
}
