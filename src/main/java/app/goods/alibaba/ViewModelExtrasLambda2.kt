/*
 * Gives the CreationExtras for creating a view model, read from the owner in viewModelLazy.
 */
package app.goods.alibaba

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda2(val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    /**
     * Reading value initializes the lazy owner; owners lacking HasDefaultViewModelProviderFactory
     * give CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
}
