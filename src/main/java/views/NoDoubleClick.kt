package views

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that ignores a click coming within 500 ms of the last one it passed on.
 */
fun View.setNoClipDoubleClickListener(listener: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            listener(it)
        }
    }
}
