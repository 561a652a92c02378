package app.home.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentStoreProvider(val fragment: Fragment, val mode: Int) : Function0<Any?> {

    // Modes 2 and 4 supply the activity's store, every other mode the fragment itself.
    override fun invoke(): Any? {
        when (this.mode) {
            2,
            4 -> return invokeStore()
            3 -> return this.fragment
            else -> return this.fragment
        }
    }

    /**
     * Throws when the fragment is unattached. View models in this store live as long as the
     * activity, not the fragment.
     */
    fun invokeStore(): ViewModelStore = this.fragment.requireActivity().viewModelStore

}
