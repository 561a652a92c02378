/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner. It returns the owner's
 * default extras when the owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package app.theatre

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFallbackLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading viewModelLazy.value creates the owner on the first call.
        val defaultExtras = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        return defaultExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
