/*
 * Builds crash reports as a JSONObject: put adds one field, and create fills a whole "ensure"
 * report from a stack frame, the stack text, the thread name and the message details.
 */
package app.crash

import org.json.JSONObject

/**
 * The JSON body of one crash report.
 */
class CrashReport {

    @JvmField
    val json: JSONObject = JSONObject()

    fun put(key: String, value: Any?) {
        // JSONObject.put removes the key when the value is null, so a null message, ensure_type or
        // detail leaves that field out rather than storing a JSON null.
        json.put(key, value)
    }

    companion object {

        // Builds an "ensure" report for a caught exception thrown at the given frame.
        @JvmStatic
        fun create(
            element: StackTraceElement,
            stack: String,
            message: String?,
            threadName: String,
            showDialog: Boolean,
            ensureType: String?,
            detail: String?
        ): CrashReport {
            val report = CrashReport()
            report.put("event_type", "ensure")
            report.put("crash_time", System.currentTimeMillis())
            report.put("class_ref", element.className)
            report.put("method", element.methodName)
            report.put("line_num", element.lineNumber)
            report.put("stack", stack)
            report.put("message", message)
            report.put("crash_thread_name", threadName)
            report.put("show_dialog", showDialog)
            report.put("ensure_type", ensureType)
            report.put("ensure_detail", detail)
            return report
        }
    }
}
