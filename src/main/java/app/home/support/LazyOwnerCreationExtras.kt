/*
 * Gives the creation extras for a lazily resolved owner. It uses the owner's defaults when it has
 * a default factory and Empty otherwise.
 */
package app.home.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerCreationExtras(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = lazyOwner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
}
