package app.log

import android.util.Log

/**
 * Switch and minimum level of the analytics SDK's log; [log] writes one line.
 */
class HmsLogConfig {

    @JvmField
    var enabled: Boolean = false

    // android.util.Log priority (3 = DEBUG ... 6 = ERROR)
    @JvmField
    var level: Int = Log.WARN

    companion object {

        @JvmStatic
        fun log(priority: Int, tag: String, message: String) {
            Log.println(priority, tag, message)
        }
    }
}
