/*
 * Chooses the ViewModelProvider.Factory for a view model from the owner held in viewModelLazy.
 */
package app.goods.alibaba

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda1(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Initializes the lazy owner; an owner without HasDefaultViewModelProviderFactory falls back
     * to the fragment's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory = ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
}
