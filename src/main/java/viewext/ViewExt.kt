package viewext

import android.view.View

/**
 * Runs onClick on every click of this view.
 */
fun View.setOnClick(onClick: () -> Any?) {
    setOnClickListener { onClick() }
}
