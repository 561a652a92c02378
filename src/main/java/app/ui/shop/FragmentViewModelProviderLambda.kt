/*
 * Resolves the lazy owner on each call and returns its default view model factory. When the owner
 * has none, it returns the fragment's default factory, the same way FragmentViewModelFactoryLambda
 * does.
 */
package app.ui.shop

import androidx.fragment.app.Fragment

class FragmentViewModelProviderLambda(
    private val fragment: Fragment,
    private val lazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = lazy.value
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
