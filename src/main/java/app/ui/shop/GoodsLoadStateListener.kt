/*
 * Reacts to paging load states of the goods list. It switches between the empty view and the list,
 * drives the refresh animation, and passes the first error found to the fragment's delegate.
 */
package app.ui.shop

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.lifecycle.FragmentLifecycleOwner
import app.starting.FragmentDelegate
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAllGoodsBinding
import com.galtario.ylb.ui.fragment.goods.GoodsFragment

class GoodsLoadStateListener(
    private val fragment: GoodsFragment,
    private val binding: FragmentAllGoodsBinding
) : Function1<CombinedLoadStates, Unit> {
    override fun invoke(loadState: CombinedLoadStates) {
        // The list counts as empty only after a refresh has finished without error and the adapter
        // holds zero items. While loading, or after a refresh error, the list stays shown.
        val isListEmpty = loadState.refresh is LoadState.NotLoading && fragment.adapter.itemCount == 0
        binding.emptyView.visibility = if (isListEmpty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (isListEmpty) View.GONE else View.VISIBLE
        if (loadState.refresh is LoadState.Loading) binding.refreshLayout.autoRefreshAnimationOnly() else binding.refreshLayout.finishRefresh()
        // first error among refresh, source append/prepend and overall append/prepend
        val errorState = loadState.refresh as? LoadState.Error
            ?: loadState.source.append as? LoadState.Error
            ?: loadState.source.prepend as? LoadState.Error
            ?: loadState.append as? LoadState.Error
            ?: loadState.prepend as? LoadState.Error
        // This runs on every load state change, so an error that is still present in a later state
        // is passed on again under "refreshGoods".
        errorState?.let {
            FragmentLifecycleOwner.delegateOf(fragment).handleError("refreshGoods", it.error, R.string.error)
        }
    }
}
