package extensions

import android.view.View

/**
 * Runs [action] on each click of this view.
 */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(action)
}
