/*
 * Picks the view-model factory for a lazily resolved store owner. It uses the owner's own default
 * factory when the owner has one, and otherwise the fragment's default factory.
 */
package app.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelFactoryLambda2(
	private val fragment: Fragment,
	private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

	override fun invoke(): ViewModelProvider.Factory {
		// Reading value resolves the owner on the first invocation.
		val owner = viewModelLazy.value
		val provider = (owner as? HasDefaultViewModelProviderFactory)
			?.defaultViewModelProviderFactory
		return provider ?: fragment.defaultViewModelProviderFactory
	}
}
