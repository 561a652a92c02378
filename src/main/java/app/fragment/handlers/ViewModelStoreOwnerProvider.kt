/*
 * Supplies a ViewModelStoreOwner by running the initializer on every call and casting its result;
 * both type branches do the same.
 */
package app.fragment.handlers

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner 提供者：调用 initializer 并返回其结果。
 */
class ViewModelStoreOwnerProvider(
    private val initializer: () -> Any?,
    private val type: Int
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return when (type) {
            0 -> provideOwner()
            else -> provideOwner()
        }
    }

    /**
     * A null result or one that is not a ViewModelStoreOwner makes this cast throw.
     */
    private fun provideOwner(): ViewModelStoreOwner = initializer() as ViewModelStoreOwner
}
