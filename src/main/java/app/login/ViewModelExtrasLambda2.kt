/*
 * Supplies CreationExtras lazily: the owner is resolved only on invoke. Its default extras are
 * used when it has a default factory, otherwise CreationExtras.Empty.
 */
package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda2(private val lazy: Lazy<ViewModelStoreOwner>) :
        () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else
            CreationExtras.Empty
    }
}
