/*
 * Serves as a zero-argument function that returns, for an integer kind, either the host activity's
 * ViewModelStore or the fragment itself.
 */
package app.starting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment, private val clz: Int) :
    Function0<Any> {
    // Depending on the kind, either the activity's store or the fragment itself is handed back.
    override fun invoke(): Any {
        // For clz 0, 7, 12, 15, or any value outside 0..28, including negative values, it returns
        // the activity's store; for clz 3, for example, it returns the fragment.
        return when (clz) {
            in 0..0 -> activityViewModelStore()
            in 1..6 -> fragment
            in 7..7 -> activityViewModelStore()
            in 8..11 -> fragment
            in 12..12 -> activityViewModelStore()
            in 13..14 -> fragment
            in 15..15 -> activityViewModelStore()
            in 16..28 -> fragment
            else -> activityViewModelStore()
        }
    }

    private fun activityViewModelStore(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when invoked.
        return fragment.requireActivity().viewModelStore
    }
}
