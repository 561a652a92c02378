/*
 * Holds the item diff callback for list diffing and an optional main-thread executor, while the
 * companion keeps one nullable background executor slot and a lock object shared by every
 * instance.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DiffUtil.ItemCallback as ItemDiffCallback
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class AsyncDifferConfig<T>(mDiffCallback: ItemDiffCallback<T>) {
    companion object {
        var backgroundExecutor: ExecutorService? = null

        val executorLock = Any()
    }

    val mDiffCallback: DiffUtil.ItemCallback<T> = mDiffCallback

    var mMainThreadExecutor: Executor? = null

}
