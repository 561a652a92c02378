package views

import android.os.SystemClock
import android.view.View

/**
 * Runs onClick on a click of this view, ignoring clicks that follow the last handled one within
 * half a second.
 */
fun View.safeClick(onClick: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            onClick()
        }
    }
}
