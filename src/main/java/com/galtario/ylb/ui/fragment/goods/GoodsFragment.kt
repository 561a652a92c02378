/*
 * Shows one category's goods as a two-column staggered grid backed by paging data. The
 * "goods_params" arguments set up the page view model's list request once, when the binding is
 * first inflated. listFlow then feeds PagingData into the adapter. The activity-scoped
 * SearchViewModel lets a search on the enclosing page rewrite the request's search text and
 * refresh the list. Pull to refresh calls adapter.refresh, and a load-state listener ends the
 * spinner.
 */
package com.galtario.ylb.ui.fragment.goods

import app.ad.callback.AdMetaProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galtario.ylb.databinding.FragmentAllGoodsBinding
import com.galtario.ylb.model.GoodsFragmentParams
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaGoodAdapter
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsViewModel
import com.galtario.ylb.vm.home.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.callbacks.UiCallback
import app.util.ContextUtils
import com.galtario.ylb.model.tiktok.GoodListChild
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class GoodsFragment : Hilt_GoodsFragment(), AdMetaProvider {

    /**
     * Kept across view recreation: onCreateView returns the existing binding's root instead of
     * inflating again, so the one-time setup below runs only for the first view.
     */
    private var binding: FragmentAllGoodsBinding? = null
    private val pageViewModel: AlibabaGoodsViewModel by viewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Null when the fragment has no arguments or no entry under that key; the list request is then
     * left as the view model built it.
     */
    private val params: GoodsFragmentParams? by lazy {
        arguments?.getParcelable("goods_params")
    }

    val adapter: AlibabaGoodAdapter by lazy { AlibabaGoodAdapter() }

    override fun getAdType(): String = ContextUtils.fragmentTag(this)

    override fun getAdId(): String = toString()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            return it.root
        }
        return FragmentAllGoodsBinding.inflate(inflater, container, false).also {
            params?.run {
                // copy keeps every other request field; if listRequest holds null, the safe call
                // leaves it null and these arguments are dropped.
                pageViewModel.listRequest.value = pageViewModel.listRequest.value?.copy(
                    categoryId = cateOne,
                    searchContent = keyWord,
                    entrance = zone.toInt(),
                    businessId = businessId
                )
            }
            binding = it
            it.recyclerView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter.onItemClick = ::onItemOptionsClick
            it.recyclerView.adapter = adapter
            it.refreshLayout.setOnRefreshListener { adapter.refresh() }
            // Any refresh state other than Loading, that is NotLoading or Error, stops the
            // spinner, so a failed reload does not leave it spinning.
            adapter.addLoadStateListener { loadState ->
                if (loadState.refresh !is LoadState.Loading) {
                    it.refreshLayout.finishRefresh()
                }
            }
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchOnViewLifecycle {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest generation reaches the adapter.
            pageViewModel.listFlow.collectLatest { adapter.submitData(it) }
        }
        launchOnViewLifecycle {
            // A new search on the page reloads this page's goods with its text.
            searchViewModel.searchEvents.collect {
                // Only searchContent is replaced, so the category, entrance and businessId taken
                // from the arguments carry over into the new search.
                pageViewModel.listRequest.value = pageViewModel.listRequest.value?.copy(searchContent = it.searchContent)
                adapter.refresh()
            }
        }
    }

    /**
     * Opens the tapped goods' detail page.
     */
    private fun onItemOptionsClick(item: GoodListChild) {
        UiCallback(this, 11).invoke(item)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
