/*
 * Runs each submitted Runnable later on the main thread by posting it to a Handler bound to the
 * main Looper, whatever the type value.
 */
package app.list

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor(val type: Int) : Executor {
    val mHandler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        when (type) {
            1 -> {
                mHandler.post(command)
            }

            else -> {
                mHandler.post(command)
            }
        }
    }
}
