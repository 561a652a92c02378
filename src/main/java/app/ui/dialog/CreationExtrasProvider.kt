/*
 * Supplies CreationExtras for building a ViewModel, resolving the lazy owner only when extras are
 * first requested.
 */
package app.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
  private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

  override fun invoke(): CreationExtras {
    val owner = viewModelLazy.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      // An owner without a default factory contributes no extras, so creation gets an empty set.
      CreationExtras.Empty
    }
  }
}
