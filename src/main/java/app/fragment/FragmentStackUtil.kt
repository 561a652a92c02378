package app.fragment

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

object FragmentStackUtil {
    /**
     * True if any fragment of [fragmentManager] is RESUMED.
     */
    @JvmStatic
    fun hasResumedChild(fragmentManager: FragmentManager): Boolean =
        fragmentManager.fragments.any { it.lifecycle.currentState == Lifecycle.State.RESUMED }
}
