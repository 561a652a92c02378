/*
 * Returns the CreationExtras used to create a view model, from the owner in viewModelLazy.
 */
package app.goods.alibaba

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda4(val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    /**
     * The lazy owner is initialized on first call; owners with no default factory yield
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
}
