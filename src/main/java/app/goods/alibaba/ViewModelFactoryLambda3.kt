/*
 * Chooses the ViewModelProvider.Factory for a view model from the owner kept in viewModelLazy.
 */
package app.goods.alibaba

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda3(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The first call creates the lazy owner; owners lacking a default factory fall back to the
     * fragment's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory = ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
}
