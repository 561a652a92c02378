/*
 * Returns the host activity's default ViewModel factory, read through requireActivity, so the
 * fragment must be attached when invoked.
 */
package app.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
