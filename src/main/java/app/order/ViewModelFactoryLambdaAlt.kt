/*
 * Supplies a ViewModelProvider.Factory lazily: the owner's default factory when the owner offers
 * one, and otherwise the fragment's default factory.
 */
package app.order

import androidx.fragment.app.Fragment

class ViewModelFactoryLambdaAlt(
    private val fragment: Fragment,
    private val viewModelsLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = viewModelsLazy.value
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            // If the owner's factory is null, the elvis operator falls back to the fragment's
            // default factory.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
