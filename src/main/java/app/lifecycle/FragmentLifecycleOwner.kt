/*
 * Wraps the fragment extension delegateOf in an object function.
 */
package app.lifecycle

import androidx.fragment.app.Fragment
import app.starting.FragmentDelegate
import ext.delegateOf

object FragmentLifecycleOwner {
    fun delegateOf(fragment: Fragment): FragmentDelegate = fragment.delegateOf()
}
