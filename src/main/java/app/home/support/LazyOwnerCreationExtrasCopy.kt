/*
 * Does the same as LazyOwnerCreationExtras: it forces the lazy owner and returns its default
 * creation extras, or Empty when it has no default factory.
 */
package app.home.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerCreationExtrasCopy(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = lazyOwner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
}
