package app.support

import android.util.Log
import app.log.HmsLogConfig

/**
 * Log of the analytics SDK; lines below the configured level are dropped.
 */
object HmsLog {

    @JvmField
    val logConfig: HmsLogConfig = HmsLogConfig()

    @JvmStatic
    fun warn(tag: String, message: String) {
        if (logConfig.enabled && Log.WARN >= logConfig.level) {
            HmsLogConfig.log(Log.WARN, tag, message)
        }
    }
}
