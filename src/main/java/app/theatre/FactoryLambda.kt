/*
 * Returns the default ViewModelProvider.Factory of a lazily resolved owner. If the owner does not
 * implement HasDefaultViewModelProviderFactory, it returns the fragment's default factory instead.
 * Either way the caller always gets a factory.
 */
package app.theatre

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val lazyOwner = viewModelLazy.value
        val hasFactory = lazyOwner as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
