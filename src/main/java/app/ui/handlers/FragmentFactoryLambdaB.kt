/*
 * Resolves the lazy store owner and returns its default factory when it implements
 * HasDefaultViewModelProviderFactory, falling back to the fragment's default factory.
 */
package app.ui.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class FragmentFactoryLambdaB(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = viewModelLazy.value
        // An owner that only implements ViewModelStoreOwner gives null here, so the fragment's
        // factory is used.
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
