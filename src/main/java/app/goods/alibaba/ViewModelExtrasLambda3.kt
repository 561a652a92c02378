/*
 * Supplies view model CreationExtras taken from the owner held in viewModelLazy.
 */
package app.goods.alibaba

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda3(val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    /**
     * The first call creates the lazy owner; without a default factory on it, CreationExtras.Empty
     * is returned.
     */
    override fun invoke(): CreationExtras = ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
}
