/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory, and falls back to the
 * fragment's default factory, so it always returns a factory.
 */
package app.theatre

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryFallbackLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Each invoke reads viewModelLazy.value, so the first call creates the owner.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val factoryHolder = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        return factoryHolder?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
