/*
 * Supplies the ViewModel factory for a lazily resolved owner. It uses the owner's default factory
 * when the owner provides one and otherwise falls back to the fragment's default factory.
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
internal class FragmentViewModelFactoryLambda2(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        // The safe cast yields null for an owner without a default factory, and the elvis operator
        // then picks the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
