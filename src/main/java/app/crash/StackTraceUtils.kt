package app.crash

/**
 * Locates the frames of a stack trace that belong to a caller.
 */
object StackTraceUtils {

    // The line of the first frame inside the caller's class; the top frame's line when none is.
    @JvmStatic
    fun getLineNumber(context: Any, throwable: Throwable, stackTrace: Array<StackTraceElement>): Int {
        val className = context.javaClass.name
        for (element in stackTrace) {
            if (element.className == className) {
                return element.lineNumber
            }
        }
        return if (stackTrace.isNotEmpty()) stackTrace[0].lineNumber else -1
    }
}
