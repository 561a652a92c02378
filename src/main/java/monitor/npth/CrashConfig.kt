/*
 * One shared instance holds the crash callbacks for all callers.
 */
package monitor.npth

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Crash-monitor settings: the registered [CrashInfoCallback]s.
 */
class CrashConfig {

    /**
     * Copy-on-write, so registering a callback while the list is iterated never throws.
     */
    @JvmField
    val crashInfoCallbacks: MutableList<CrashInfoCallback> = CopyOnWriteArrayList()

    companion object {
        @JvmField
        val instance: CrashConfig = CrashConfig()
    }
}
