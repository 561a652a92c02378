package monitor.npth

import android.os.Handler
import android.os.HandlerThread

/**
 * A named looper thread of the crash monitor; tasks are posted to it once [thread] has started.
 */
class NpthThread(name: String) {
    @JvmField
    val thread: HandlerThread = HandlerThread(name)

    private val handler: Handler by lazy { Handler(thread.looper) }

    fun postDelayed(task: Runnable, delayMillis: Long): Boolean = handler.postDelayed(task, delayMillis)
}
