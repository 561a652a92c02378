package countdown

import android.os.Handler
import android.os.Looper

/**
 * Calls [callback] on the main thread once a second from [start] until [cancel].
 */
class CountdownTicker(private val callback: CountdownCallback) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    override fun run() {
        callback.refreshCountdowns()
        handler.postDelayed(this, TICK_MS)
    }

    fun start() {
        handler.removeCallbacks(this)
        handler.postDelayed(this, TICK_MS)
    }

    fun cancel() {
        handler.removeCallbacks(this)
    }

    companion object {
        const val TICK_MS = 1000L
    }
}
