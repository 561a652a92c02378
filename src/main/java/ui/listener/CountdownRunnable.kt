/*
 * Counts down the remaining seconds of every item in the ranking adapter's snapshot, one second
 * per run. The work happens only for a mode other than 0, and any throwable raised while ticking
 * is passed to reportError instead of escaping the runnable.
 */
package ui.listener

import android.os.Handler
import android.os.Looper
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaGoodsRankingAdapter
import app.util.reportError

class CountdownRunnable(
    val adapter: AlibabaGoodsRankingAdapter,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 hands the countdown tick over to the main thread.
            0 -> { Handler(Looper.getMainLooper()).post(CountdownRunnable(adapter, 1)) }
            else -> try {
                adapter.snapshot().forEach { assist ->
                    // A missing item ends the whole tick.
                    if (assist == null) return
                    if (assist.remainSecond > 0) {
                        assist.remainSecond -= 1
                        // The whole list is notified with payload 0 after each decrement; items at
                        // 5, 0 and 2 become 4, 0 and 1 with two notifications.
                        adapter.notifyItemRangeChanged(0, adapter.snapshot().size, 0)
                    }
                }
            } catch (e: Throwable) {
                e.reportError()
            }
        }
    }
}
