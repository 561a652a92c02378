/*
 * Supplies the view-model factory for a lazily resolved store owner, preferring that owner's
 * default factory.
 */
package app.home.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RecommendFactoryLambda(private val fragment: Fragment, private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        // Reading the lazy value here resolves the owner; owners without a default factory fall
        // back to the fragment's own.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
