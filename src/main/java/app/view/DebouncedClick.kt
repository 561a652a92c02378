package app.view

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_MILLIS = 500L

/**
 * Runs onClick on a click of this view, ignoring clicks that come within [DEBOUNCE_MILLIS] of the
 * last one that ran.
 */
fun View.debouncedSetOnClickListener(onClick: () -> Any?) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            onClick()
        }
    }
}
