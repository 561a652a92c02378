/*
 * Supplies the hosting activity's default ViewModel factory; requireActivity throws when the
 * fragment is detached.
 */
package app.fragment.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
