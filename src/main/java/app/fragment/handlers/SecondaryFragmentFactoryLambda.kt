/*
 * Resolves which ViewModelProvider.Factory a ViewModel lookup uses: the lazy store owner's default
 * factory when that owner has one, falling back to the fragment's default factory.
 */
package app.fragment.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SecondaryFragmentFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val store = viewModelLazy.value
        // The lazy owner is initialized here on first use; a null from the else branch selects the
        // fragment's factory.
        return (if (store is HasDefaultViewModelProviderFactory) {
            store.defaultViewModelProviderFactory
        } else null) ?: fragment.defaultViewModelProviderFactory
    }
}
