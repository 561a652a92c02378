/*
 * Chooses the ViewModel factory when invoked. It takes the lazily resolved store owner's default
 * factory if the owner offers one, otherwise the fragment's own default factory.
 */
package app.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading the lazy value here creates the owner on first use.
     */
    override fun invoke(): ViewModelProvider.Factory = (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
