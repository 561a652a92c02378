/*
 * Returns the lazily resolved owner's default creation extras, or CreationExtras.Empty when that
 * owner does not implement HasDefaultViewModelProviderFactory.
 */
package app.ui.handlers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelExtrasOwnerLambdaB(
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val viewModelStoreOwner = viewModelLazy.value
        // A null result from the safe cast chain selects Empty.
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
