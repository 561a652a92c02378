package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.PagerUpdateContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The job that updates the pages of [fragment] while its view is shown; cancel() stops it, and
 * does nothing when no job is running.
 */
class PagerUpdateCoroutine(private val fragment: Fragment) {
    private var job: Job? = null

    /** Applies each zone state of the group-buying page to its pager (PagerUpdateContinuation). */
    fun start() {
        val page = fragment as? GroupBuyingFragment ?: return
        job = page.viewLifecycleOwner.lifecycleScope.launch {
            page.viewModel.timerFlow.collect { state -> PagerUpdateContinuation(page).apply { value = state }() }
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}
