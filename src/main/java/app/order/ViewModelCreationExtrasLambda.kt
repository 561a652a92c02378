/*
 * Supplies CreationExtras lazily: it resolves the owner, returns its default extras when it offers
 * a default factory, and otherwise returns empty extras.
 */
package app.order

class ViewModelCreationExtrasLambda(
    private val viewModelsLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The Lazy resolves the owner once, and later calls reuse that instance.
        val owner = viewModelsLazy.value
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
