package clickbinding

import android.view.View

/** Binding adapter: sets a view's click listener (null clears it). */
object ViewClickBinder {
    @JvmStatic
    fun bind(listener: View.OnClickListener?, view: View) {
        view.setOnClickListener(listener)
    }
}
