/*
 * Returns the lazily resolved owner's default CreationExtras when it has a default factory, and
 * CreationExtras.Empty, which holds no entries, for any other owner.
 */
package app.goods.alibaba

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * FragmentViewModelLazy 创建额外数据 lambda
 * 从 ViewModelStoreOwner.defaultViewModelCreationExtras 提取，否则返回 CreationExtras.Empty
 */
internal class OwnerCreationExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        // The type check also smart-casts owner, so its default extras can be read without an
        // explicit cast.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
