/*
 * Keeps the others page's views in step with the paging adapter's load states and reports the
 * first load error it finds. It runs on every load state change, so an error still present in a
 * later state is reported again.
 */
package app.home.support

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import ext.delegateOf
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentHomePageOthersBinding
import com.galtario.ylb.ui.fragment.home.HomeOthersFragment

class HomeOthersLoadStateListener(private val fragment: HomeOthersFragment, private val binding: FragmentHomePageOthersBinding) : Function1<CombinedLoadStates, Unit> {
    override fun invoke(loadState: CombinedLoadStates) {

        // An empty page is shown only once a refresh has finished with no items, so an empty
        // adapter stays hidden behind the list while it is still loading.
        val isListEmpty = loadState.refresh is LoadState.NotLoading &&
                fragment.adapter.itemCount == 0
        binding.titleText.isVisible = isListEmpty
        binding.recyclerView.isGone = isListEmpty
        binding.refreshLayout.isRefreshing = loadState.refresh is LoadState.Loading

        // Refresh errors come first, then append and prepend errors from the source, then the
        // combined append and prepend errors; only the first match is reported.
        val errorState = loadState.refresh as? LoadState.Error
            ?: loadState.source.append as? LoadState.Error
            ?: loadState.source.prepend as? LoadState.Error
            ?: loadState.append as? LoadState.Error
            ?: loadState.prepend as? LoadState.Error
        errorState?.let { fragment.delegateOf().handleError("refreshGoods", it.error, R.string.toast_refresh_goods_failed) }
    }
}
