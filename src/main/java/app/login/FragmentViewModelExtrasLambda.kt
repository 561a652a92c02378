/*
 * Supplies creation extras from a lazily resolved view-model store owner. It falls back to empty
 * extras when the owner does not provide default ones.
 */
package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentViewModelExtrasLambda(
	private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

	override fun invoke(): CreationExtras {
		val owner = viewModelLazy.value
		return (owner as? HasDefaultViewModelProviderFactory)
			?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
	}
}
