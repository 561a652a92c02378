/*
 * Shows a paged order list with pull-to-refresh, an empty view and an error view. Pages come from
 * the view model's repository through a Pager flow. The fragment collects that flow for as long as
 * its view lives and feeds it to the adapter. The adapter's load-state listener is the one place
 * that decides what is visible.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.galtario.ylb.databinding.FragmentTiktokOrderListBinding
import com.galtario.ylb.ui.adapter.TikTokOrderAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.goods.tiktok.TikTokViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TikTokOrderListFragment : Hilt_TikTokOrderListFragment() {
    /**
     * Scoped to this fragment, so the cached pages in its scope last as long as the fragment, not
     * just its view.
     */
    private val viewModel by viewModels<TikTokViewModel>()

    // Order pages of 20 items, cached in the view model's scope
    private val pagingFlow by lazy {
        val repository = viewModel.repository
        // Without placeholders, itemCount counts only loaded rows, which the empty check in
        // onCreateView relies on.
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            repository.orderPagingSource()
        }.flow.cachedIn(viewModel.viewModelScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTiktokOrderListBinding.inflate(inflater, container, false)

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        val adapter = TikTokOrderAdapter()
        binding.rv.adapter = adapter
        binding.rv.itemAnimator = null

        // refresh() invalidates the paging source and reloads from the first page; the spinner is
        // cleared by the load-state listener once refresh stops being Loading.
        binding.srl.setOnRefreshListener {
            adapter.refresh()
        }
        // Empty only after a refresh finished with no rows: during the first load itemCount is 0
        // but refresh is Loading, so isEmpty is false and the empty view does not flash.
        adapter.addLoadStateListener { loadState ->
            val isEmpty = adapter.itemCount == 0 && loadState.source.refresh is LoadState.NotLoading

            binding.apply {
                binding.emptyView.isVisible = isEmpty
                rv.isGone = isEmpty
                srl.isRefreshing = loadState.source.refresh is LoadState.Loading
                // Set again on every load-state change; the click passes adapter.retry(), which
                // re-runs the failed load, to retry.
                errorView.tvAction.setOnClickListener {
                    retry { adapter.retry() }
                }
                errorView.isVisible = loadState.source.refresh is LoadState.Error
            }
        }

        // collectLatest drops an older PagingData submission as soon as a newer one arrives;
        // collection stops with the view, and the cached flow replays to the next view's adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            pagingFlow.collectLatest(adapter::submitData)
        }

        return binding.root
    }

    companion object {
        const val defaultTabIndex = 0
    }
}
