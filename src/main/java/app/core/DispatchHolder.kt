/*
 * Keeps one process-wide queue of crash reports, each paired with its crash type. dispatch only
 * appends, and the concurrent queue lets it be called from any thread without locking.
 */
package app.core

import app.crash.CrashReport
import com.apm.insight.CrashType
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Queues crash reports by type until the uploader takes them.
 */
class DispatchHolder private constructor() {

    @JvmField
    val pending: ConcurrentLinkedQueue<Pair<CrashType, CrashReport>> = ConcurrentLinkedQueue()

    fun dispatch(type: CrashType, report: CrashReport) {
        pending.add(type to report)
    }

    companion object {
        private val instance = DispatchHolder()

        @JvmStatic
        fun getInstance(): DispatchHolder = instance
    }
}
