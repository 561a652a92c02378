package app.oaid

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.tasks.ActionHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Binds the service [intent] names, waits for it and returns what [task] got from it.
 */
class BlockingServiceCall(
    private val context: Context?,
    private val intent: Intent,
    private val task: ActionHelper
) : ServiceConnection {
    private val latch = CountDownLatch(1)

    @Volatile
    private var result: Any? = null

    /**
     * The service's answer; null when the service can't be bound or gives none within 3 seconds.
     */
    fun call(): Any? {
        val ctx = context ?: return null
        try {
            if (!ctx.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                try {
                    ctx.unbindService(this)
                } catch (e: IllegalArgumentException) {
                }
                return null
            }
        } catch (e: SecurityException) {
            return null
        }
        try {
            latch.await(3, TimeUnit.SECONDS)
        } finally {
            ctx.unbindService(this)
        }
        return result
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        try {
            result = task.onServiceBound(service)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            latch.countDown()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
