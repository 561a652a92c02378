/*
 * Returns the hosting activity's default view model factory; requireActivity throws when the
 * fragment is not attached.
 */
package app.ui.shop

class RequireActivityFactoryLambda(private val fragment: androidx.fragment.app.Fragment) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
