/*
 * Supplies CreationExtras for a lazily resolved owner. It takes the owner's default extras when
 * the owner has a default factory and returns CreationExtras.Empty otherwise.
 */
package app.goods.alibaba

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * FragmentViewModelLazy 创建额外数据 lambda
 * 优先使用 ViewModelStoreOwner 自身的 CreationExtras，否则返回 CreationExtras.Empty
 */
internal class LazyCreationExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading value resolves the owner, so the first call may run the lazy's initializer.
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
