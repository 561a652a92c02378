/*
 * Picks the ViewModelProvider.Factory used to create a view model, based on the owner in
 * viewModelLazy.
 */
package app.goods.alibaba

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda2(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading value initializes the lazy owner; if it has no default factory, the fragment's
     * default factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory = ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
}
