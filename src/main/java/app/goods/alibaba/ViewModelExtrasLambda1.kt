/*
 * Supplies view model CreationExtras from the owner held in viewModelLazy.
 */
package app.goods.alibaba

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda1(val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    /**
     * The first call initializes the lazy owner; an owner without a default factory yields
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
}
