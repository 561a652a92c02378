/*
 * Chooses the ViewModel factory for a lazily resolved owner. It uses the owner's default factory
 * when the owner has one, and falls back to the fragment's own default factory. The lazy owner is
 * first read on invoke, not at construction.
 */
package app.withdraw.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        val activityWithFactory = owner as? HasDefaultViewModelProviderFactory
        return activityWithFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
