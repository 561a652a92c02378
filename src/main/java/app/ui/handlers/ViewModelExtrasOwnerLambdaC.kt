/*
 * Gives creation extras for a view model from the lazily found store owner, or empty extras when
 * that owner has no default factory interface.
 */
package app.ui.handlers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelExtrasOwnerLambdaC(val findViewTreeViewModelStoreOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
         // The lazy owner is read on each call, but it is computed only the first time.
         val store = findViewTreeViewModelStoreOwner.value
        return (store as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
