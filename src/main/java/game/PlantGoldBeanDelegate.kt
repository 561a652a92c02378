/*
 * Posts itself on a main-thread handler. start() schedules the first run PERIOD_MS (3000 ms)
 * later, each run starts the fragment's animator and schedules the next, and cancel() removes the
 * pending run.
 */
package game

import android.os.Handler
import android.os.Looper
import com.galtario.ylb.ui.fragment.game.PlantGoldBeanFragment
import gameui.LoopAnimator

/**
 * Shakes the receive-water button of the plant page again every [PERIOD_MS] while started.
 */
class PlantGoldBeanDelegate(private val fragment: PlantGoldBeanFragment) : LoopAnimator, Runnable {
    private val handler = Handler(Looper.getMainLooper())

    override fun run() {
        fragment.animator?.start()
        handler.postDelayed(this, PERIOD_MS)
    }

    override fun start() {
        // Removing first stops a repeated start() from queueing two loops.
        handler.removeCallbacks(this)
        handler.postDelayed(this, PERIOD_MS)
    }

    override fun cancel() {
        handler.removeCallbacks(this)
    }

    companion object {
        const val PERIOD_MS = 3000L
    }
}
