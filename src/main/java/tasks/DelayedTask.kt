package tasks

import com.apm.insight.ApmContext
import monitor.npth.NpthUtils
import app.tool.AppDirs
import java.io.File

/**
 * A task the crash monitor runs later; its job is picked by [type]. 5 deletes the process-track
 * day folders other than today's.
 */
class DelayedTask(@JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            5 -> {
                val today = NpthUtils.trackFileForDay(System.currentTimeMillis())
                val days = File(AppDirs.getRootDir(ApmContext.context), "apminsight/ProcessTrack").listFiles() ?: return
                for (day in days) {
                    if (day.name != today.name) {
                        NpthUtils.deleteRecursively(day)
                    }
                }
            }
        }
    }
}
