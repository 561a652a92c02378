/*
 * Supplies the ViewModel factory for a view model scoped to a lazily found store owner, using that
 * owner's default factory when it has one and otherwise the fragment's.
 */
package app.ui.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class FragmentFactoryLambda(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read of value resolves the lazy owner, and later reads reuse that owner.
        val viewTreeViewModelStoreOwner = viewModelLazy.value
        val factory = viewTreeViewModelStoreOwner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
