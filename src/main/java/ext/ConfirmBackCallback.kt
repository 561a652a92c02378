package ext

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/**
 * Routes back presses to callback while this fragment is at least created; the callback is
 * removed with the fragment.
 */
fun Fragment.addConfirmBackCallback(callback: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(this) {
        callback()
    }
}
