/*
 * Supplies CreationExtras for creating a view model: the lazily resolved owner's default extras
 * when it implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package app.ui.handlers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelExtrasOwnerLambda(
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved here, so finding it is put off until extras are first
        // requested.
        val findViewTreeViewModelStoreOwner: ViewModelStoreOwner? = viewModelLazy.value
        val viewTreeViewModelStoreOwner: ViewModelStoreOwner? = findViewTreeViewModelStoreOwner
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? = viewTreeViewModelStoreOwner as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        // Empty holds no keys, so a factory that reads extras finds nothing on this path.
        return CreationExtras.Empty
    }
}
