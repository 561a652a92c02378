/*
 * Picks the ViewModel factory for a fragment-scoped view model. Reading lazyOwner.value forces the
 * owner to be created, then its default factory is used if it has one, otherwise the fragment's
 * own.
 */
package app.home.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactory(private val fragment: Fragment, private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = lazyOwner.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
}
