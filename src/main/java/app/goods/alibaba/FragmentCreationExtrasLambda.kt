/*
 * Supplies creation extras for a view model from a lazily resolved owner, falling back to empty
 * extras when the owner offers no defaults.
 */
package app.goods.alibaba

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class FragmentCreationExtrasLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner on the first call.
        val owner = lazyOwner.value
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
