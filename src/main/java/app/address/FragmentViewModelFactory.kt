/*
 * Supplies the ViewModel factory for a ViewModel whose store owner is given lazily.
 */
package app.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val storeProducer = viewModelLazy
        val owner = storeProducer.value
        // An owner that offers no default factory, such as a bare ViewModelStoreOwner, makes the
        // call fall back to the fragment's own default factory.
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
