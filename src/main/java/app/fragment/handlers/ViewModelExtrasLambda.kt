/*
 * Provides CreationExtras for a ViewModel lookup: the lazily resolved store owner's default extras
 * when it has them, otherwise CreationExtras.Empty.
 */
package app.fragment.handlers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is forced only when this function is invoked, not when the object is
        // created.
        val store = viewModelLazy.value
        return if (store is HasDefaultViewModelProviderFactory) {
            store.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
