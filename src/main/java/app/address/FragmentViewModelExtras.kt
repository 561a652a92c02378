/*
 * Supplies creation extras for a ViewModel whose store owner is given lazily: each call resolves
 * the owner and returns its default extras when it provides them, otherwise the empty extras.
 */
package app.address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtras(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val storeProducer = viewModelLazy
        val owner = storeProducer.value
        return if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory)
            .defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
