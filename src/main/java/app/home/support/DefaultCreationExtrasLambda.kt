/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner. It uses the owner's default
 * extras when the owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty
 * otherwise. Each call reads the lazy, which resolves the owner on first use.
 */
package app.home.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val viewModelStoreOwner = viewModelLazy.value
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
