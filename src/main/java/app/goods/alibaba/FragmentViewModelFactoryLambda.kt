/*
 * Chooses the view model factory for a lazily resolved store owner: the owner's default factory
 * when it has one, otherwise the fragment's.
 */
package app.goods.alibaba

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        // An owner that does not implement HasDefaultViewModelProviderFactory makes the safe cast
        // yield null, so the fragment's factory is used.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
