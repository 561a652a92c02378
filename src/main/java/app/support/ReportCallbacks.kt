package app.support

import app.crash.CrashReport
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners told of every crash report after it is dispatched.
 */
object ReportCallbacks {

    @JvmField
    val callbacks: MutableList<(Any?, CrashReport) -> Unit> = CopyOnWriteArrayList()

    @JvmStatic
    fun notifyReport(context: Any?, report: CrashReport) {
        for (callback in callbacks) {
            callback(context, report)
        }
    }
}
