/*
 * Picks the ViewModel factory for a lazily resolved ViewModelStoreOwner. It uses the owner's own
 * default factory when the owner implements HasDefaultViewModelProviderFactory.
 */
package app.home.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultViewModelFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = viewModelLazy.value
        // Only an owner without that interface falls back to the factory of the fragment passed
        // in, so the extras and the factory can come from different sources.
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
