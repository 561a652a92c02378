package app.fragment.handlers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Default creation extras of the lazily resolved owner, or empty extras when it provides none.
class ViewModelCreationExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading the lazy value here resolves the owner on the first call, not when this lambda
        // is built.
        val owner = viewModelLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
