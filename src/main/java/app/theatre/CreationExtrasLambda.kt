/*
 * Returns the lazily resolved owner's default CreationExtras, or CreationExtras.Empty when the
 * owner has no default factory. The first invoke resolves the owner.
 */
package app.theatre

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val hasExtras = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
