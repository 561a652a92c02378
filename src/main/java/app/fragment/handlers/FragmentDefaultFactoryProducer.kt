/*
 * Chooses the ViewModel factory when invoked: the store owner's default factory if the owner
 * provides one, otherwise the fragment's own. Reading viewModelLazy.value initializes the owner.
 */
package app.fragment.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FragmentDefaultFactoryProducer(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (
        viewModelLazy.value as? HasDefaultViewModelProviderFactory
    )?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
