/*
 * Supplies creation extras from a lazily resolved store owner for ViewModel creation.
 */
package app.home.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(val lazyOwner: kotlin.Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        val hasDef = owner as? HasDefaultViewModelProviderFactory
        // Owners without a default factory get empty extras instead of a failure.
        return if (hasDef != null) hasDef.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
