/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory if it has one,
 * otherwise the fragment's own default factory.
 */
package app.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultViewModelFactoryProvider(
  val fragment: Fragment,
  private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    // Reading the lazy value here resolves the owner only when a factory is first needed.
    val owner = viewModelLazy.value
    if (owner is HasDefaultViewModelProviderFactory) {
      return owner.defaultViewModelProviderFactory
    }
    return fragment.defaultViewModelProviderFactory
  }
}
