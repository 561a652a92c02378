package app.fragment.handlers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Default creation extras of the lazily resolved owner, or empty extras when it provides none.
class ViewModelCreationExtrasFallbackLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is resolved through the lazy at call time, and an owner without default extras
        // yields empty extras.
        val owner = viewModelLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
