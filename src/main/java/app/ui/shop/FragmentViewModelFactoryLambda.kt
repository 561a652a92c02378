/*
 * Supplies a ViewModelProvider.Factory and resolves the lazy owner on each call. It uses the
 * owner's default factory when there is one, and otherwise the fragment's own default factory.
 */
package app.ui.shop

class FragmentViewModelFactoryLambda(
    private val fragment: androidx.fragment.app.Fragment,
    private val lazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = lazy.value
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
