package viewclicks

import android.os.SystemClock
import android.view.View

/**
 * Runs [action] on a click of this view, except for clicks within [DEBOUNCE_MS] of the last one
 * that ran it.
 */
fun View.setDebouncedClick(action: () -> Any?) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MS) {
            lastClick = now
            action()
        }
    }
}

private const val DEBOUNCE_MS = 500L
