/*
 * Picks the ViewModel factory for a store owner that is resolved lazily on the first invoke,
 * preferring the owner's own default factory and falling back to the fragment's.
 */
package app.home.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProvider2(
    val fragment: Fragment,
    val lazyOwner: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        val hasDef = owner as? HasDefaultViewModelProviderFactory
        if (hasDef != null) {
            val factory: ViewModelProvider.Factory? = hasDef.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        // Reached when the owner has no default factory or reports null, so a factory is always
        // returned.
        return fragment.defaultViewModelProviderFactory
    }

}
