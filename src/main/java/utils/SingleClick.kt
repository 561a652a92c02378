package utils

import android.os.SystemClock
import android.view.View

/**
 * Runs action on a click, ignoring further clicks on this view within 500 ms of the last one run.
 */
fun View.onSingleClick(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500) {
            lastClick = now
            action()
        }
    }
}
