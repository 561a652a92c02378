package input

import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Runs action when the keyboard's search key is pressed in this field; other editor actions are
 * left to the default handling.
 */
fun EditText.onSearchAction(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            action()
            true
        } else false
    }
}
