/*
 * Returns the ViewModelProvider.Factory for creating a view model, taken from the owner in
 * viewModelLazy.
 */
package app.goods.alibaba

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda4(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Initializes the lazy owner; when it lacks HasDefaultViewModelProviderFactory, the fragment's
     * own default factory is returned instead.
     */
    override fun invoke(): ViewModelProvider.Factory = ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
}
