/*
 * Returns the ViewModel factory for a lazily resolved owner. It picks the owner's default factory
 * when the owner has one and the fragment's default factory in all other cases.
 */
package app.goods.alibaba

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * ViewModel 工厂 lambda - 返回 ViewModelProvider.Factory
 * 优先使用 ViewModelStoreOwner 自身定义的 factory，否则回退到 fragment 的 factory
 */
internal class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // The elvis fallback to the fragment's factory applies only when the owner's default
            // factory is null; an owner without a default factory takes the else branch instead.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
