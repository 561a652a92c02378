/*
 * Supplies a ViewModel factory on demand. The lazy store owner's default factory wins when the
 * owner implements HasDefaultViewModelProviderFactory, else the fragment's default is used.
 */
package app.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Accessing viewModelLazy.value resolves the owner at this point, not at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
