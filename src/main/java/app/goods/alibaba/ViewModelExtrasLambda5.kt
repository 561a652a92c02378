/*
 * Supplies view model CreationExtras from the owner kept in viewModelLazy.
 */
package app.goods.alibaba

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda5(val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    /**
     * Reading value initializes the lazy owner; if it lacks HasDefaultViewModelProviderFactory,
     * CreationExtras.Empty is returned.
     */
    override fun invoke(): CreationExtras = ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
}
