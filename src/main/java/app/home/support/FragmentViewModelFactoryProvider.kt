/*
 * Behaves the same as FragmentViewModelFactory. It forces the lazy owner, takes that owner's
 * default factory when it provides one, and falls back to the fragment's default factory
 * otherwise.
 */
package app.home.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProvider(private val fragment: Fragment, private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = lazyOwner.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
}
