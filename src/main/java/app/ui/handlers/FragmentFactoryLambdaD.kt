/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory if it implements
 * HasDefaultViewModelProviderFactory, else the fragment's default factory.
 */
package app.ui.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class FragmentFactoryLambdaD(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved here, so a failure in the lazy surfaces on this call.
        val viewModelStoreOwner = viewModelLazy.value
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
