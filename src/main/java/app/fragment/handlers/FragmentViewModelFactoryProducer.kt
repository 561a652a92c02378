/*
 * Supplies a ViewModelProvider.Factory on demand and resolves the lazily held store owner at each
 * call rather than at construction.
 */
package app.fragment.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FragmentViewModelFactoryProducer(
        private val fragment: Fragment,
        private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // Prefer the owner's default factory, fall back to the fragment's own
    override fun invoke(): ViewModelProvider.Factory {
        // On the first invoke this runs the lazy's initializer, so the owner must be obtainable at
        // that point.
        val storeOwner = viewModelLazy.value
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }

}
