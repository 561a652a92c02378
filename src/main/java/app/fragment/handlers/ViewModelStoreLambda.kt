/*
 * Reads lazy.value on each invoke and returns that owner's viewModelStore.
 */
package app.fragment.handlers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreLambda(
    private val lazy: Lazy<ViewModelStoreOwner>,
    index: Int
) : () -> ViewModelStore {
    // 所有 index 取值都返回同一个 ViewModelStore
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
