/*
 * Collects the dialog's view-model events only while its lifecycle is at least STARTED;
 * repeatOnLifecycle cancels collection on stop and reruns the block, with a fresh
 * NewReleaseStateCollector, on each start.
 */
package app.fragment.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.all.NewReleaseDialogFragment

/**
 * 新品上市生命周期收集器（扩展函数）。
 *
 * 将事件收集委托给 [NewReleaseStateCollector]。
 *
 * @see NewReleaseDialogFragment
 */
suspend fun NewReleaseDialogFragment.newReleaseCollectFlow() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect(NewReleaseStateCollector(this@newReleaseCollectFlow))
    }
}
