package app.home.support

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.galtario.ylb.databinding.FragmentHomeLiveBinding
import com.galtario.ylb.ui.adapter.LiveAdapter
import com.galtario.ylb.ui.fragment.home.LiveFragment
import ext.delegateOf

/**
 * Keeps the pull-to-refresh spinner in step with the live list's refresh and reports a failed
 * refresh.
 */
class LiveLoadStateListener(
    private val adapter: LiveAdapter,
    private val binding: FragmentHomeLiveBinding,
    private val fragment: LiveFragment
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        binding.refreshLayout.isRefreshing = loadState.refresh is LoadState.Loading
        val error = (loadState.refresh as? LoadState.Error)?.error ?: return
        fragment.delegateOf().handleError("refreshLive", error)
    }
}
