package app.input

import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Runs onSearch when the keyboard's search action is pressed in this field; the keyboard stays
 * shown.
 */
fun TextView.setKeepShowListener(onSearch: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearch()
            true
        } else {
            false
        }
    }
}
