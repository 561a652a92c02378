/*
 * Supplies a view model's CreationExtras from the lazily resolved owner, or CreationExtras.Empty
 * when that owner has no default factory.
 */
package app.theatre

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasLambda(
  private val `viewModelLazy`: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    // The lazy owner is resolved on the first invoke and reused afterwards.
    val owner: ViewModelStoreOwner = viewModelLazy.value
    return (if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelCreationExtras
        else null) ?: CreationExtras.Empty
  }
}
