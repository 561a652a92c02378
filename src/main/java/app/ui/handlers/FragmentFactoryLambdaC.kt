/*
 * Builds the ViewModelProvider.Factory from a lazily resolved store owner, falling back to
 * fragment f's default factory when that owner offers no default factory.
 */
package app.ui.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class FragmentFactoryLambdaC(
    val f: Fragment,
    val findViewTreeViewModelStoreOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Because invoke is an operator, an instance can be called like a function. The lazy owner is
     * looked up on the first call, not at construction.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        val viewTreeViewModelStoreOwner = findViewTreeViewModelStoreOwner.value
        val hasDefaultViewModelProviderFactory = viewTreeViewModelStoreOwner as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: f.defaultViewModelProviderFactory
    }
}
