/*
 * Picks the ViewModelProvider.Factory for a view model whose store owner is resolved lazily,
 * preferring the owner's own default factory.
 */
package app.theatre

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentFactoryLambda(
  private val `fragment`: Fragment,
  private val `viewModelLazy`: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = viewModelLazy.value
    val factoryPromise: ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelProviderFactory else null
    // When the owner is a plain ViewModelStoreOwner without a default factory, the fragment's
    // default factory is used instead.
    return factoryPromise ?: fragment.defaultViewModelProviderFactory
  }
}
