/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner. It returns the owner's
 * default extras when the owner exposes a default factory, and empty extras otherwise.
 */
package app.withdraw.nav

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentViewModelExtrasLambda(
    private val lazyViewModel: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = lazyViewModel.value
        val activityWithFactory = owner as? HasDefaultViewModelProviderFactory
        return activityWithFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
