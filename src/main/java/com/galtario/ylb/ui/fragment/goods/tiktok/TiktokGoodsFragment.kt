/*
 * Shows one two-column staggered grid of paged products for a single source chosen by the
 * "good_source" argument, and the "home" source also needs a "first_cate_id" category.
 * onCreateView builds a Pager whose flow is cached in a view model's scope and collects it into
 * the adapter. It refreshes the adapter on pull-to-refresh and, for three of the four sources,
 * whenever a view-model refresh event fires. A tap on a product navigates to its detail page, and
 * getAdId folds the source and category into the fragment's default description.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ad.callback.AdMetaProvider
import app.util.ContextUtils
import app.widget.ScrollUtils
import com.galtario.ylb.databinding.FragmentAllGoodsBinding
import com.galtario.ylb.model.TikTokProduct
import com.galtario.ylb.model.tiktok.FirstCateId
import com.galtario.ylb.ui.adapter.goods.tiktok.TiktokGoodAdapter
import com.galtario.ylb.vm.goods.tiktok.TikTokGoodsViewModel
import com.galtario.ylb.vm.goods.tiktok.TikTokViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tiktokdirections.TiktokGoodsDetailDirection

@AndroidEntryPoint
class TiktokGoodsFragment : Hilt_TiktokGoodsFragment(), AdMetaProvider {

    /**
     * Null until the first onCreateView and kept afterwards, so tryScrollToTop may hand null to
     * ScrollUtils.
     */
    var binding: FragmentAllGoodsBinding? = null

    private val goodsViewModel by viewModels<TikTokGoodsViewModel>()
    private val tiktokViewModel by viewModels<TikTokViewModel>()

    override fun getAdType(): String =
        ContextUtils.fragmentTag(this)

    override fun getAdId(): String {
        // If the default text ends in ")" as in "X{1} (id)", a home page for category Food gives
        // "X{1} (id source=home cate=Food)"; a missing argument just leaves its part out.
        return buildString {
            // Reopens the default description so source and category can be appended
            append(super.toString().dropLast(1))
            arguments?.getString("good_source")?.let {
                append(" source=").append(it)
            }
            arguments?.getParcelable<FirstCateId>("first_cate_id")?.let {
                append(" cate=").append(it.name)
            }
            append(")")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A binding kept from an earlier view is reused as is, so the grid, adapter, listeners and
        // paging collection set up below are not built a second time.
        binding.let {
            if (it != null) {
                it.lifecycleOwner = viewLifecycleOwner
                return it.root
            }
        }
        val binding = FragmentAllGoodsBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val adapter = TiktokGoodAdapter()
        adapter.onItemClick = {
            goGoodDetail(it)
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        adapter.addLoadStateListener { loadStates ->
            val refresh = loadStates.refresh
            // A failed refresh toasts only when nothing is listed, so an error over an already
            // loaded list stays silent.
            if (refresh is LoadState.Error && adapter.itemCount == 0) {
                Toast.makeText(requireContext(), refresh.error.message, Toast.LENGTH_SHORT).show()
            }
        }
        // Shared by the refresh events below: each event reloads the list from the first page
        // through the adapter.
        val apiReady = { adapter.refresh() }
        val request = requireArguments()
        // A missing source fails before any Pager is built.
        val src = request.getString("good_source") ?: throw IllegalArgumentException("unknown source")
        val remotePaging = when (src) {
            "tt_hot" -> {
                val repository = tiktokViewModel.repository
                // Hot pages load 25 items at a time and, unlike the other sources, are reloaded
                // only by pull-to-refresh.
                Pager(PagingConfig(pageSize = 25, enablePlaceholders = false)) {
                    repository.hotPagingSource()
                }.flow.cachedIn(tiktokViewModel.viewModelScope)
            }

            "tt_yfg" -> {
                // Observed with the fragment as owner, so the observer is tied to the fragment's
                // lifecycle, not this view's.
                tiktokViewModel.yfgRefreshEvent
                    .observe(this) { apiReady() }
                val repository = tiktokViewModel.repository
                Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
                    repository.yfgPagingSource()
                }.flow.cachedIn(tiktokViewModel.viewModelScope)
            }

            "tt_yyg" -> {
                tiktokViewModel.yygRefreshEvent
                    .observe(this) { apiReady() }
                val repository = tiktokViewModel.repository
                Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
                    repository.yygPagingSource()
                }.flow.cachedIn(tiktokViewModel.viewModelScope)
            }

            "home" -> {
                // The category is required and handed to the paging source, so each home tab pages
                // its own goods, 30 at a time.
                val firstCate = request.getParcelable<FirstCateId>("first_cate_id")
                    ?: throw IllegalArgumentException("require first_cate_id")
                goodsViewModel.refreshEvent.observe(this) { apiReady() }
                val repository = goodsViewModel.repository
                Pager(PagingConfig(pageSize = 30, enablePlaceholders = false)) {
                    repository.goodsPagingSource(firstCate)
                }.flow.cachedIn(goodsViewModel.viewModelScope)
            }

            else -> throw IllegalArgumentException("unknown source")
        }
        // collectLatest cancels submission of an older PagingData as soon as a newer one arrives;
        // the job runs in the fragment's lifecycle scope.
        lifecycleScope.launch {
            remotePaging.collectLatest {
                adapter.submitData(it)
            }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun goGoodDetail(product: TikTokProduct) {
        navigateTo(TiktokGoodsDetailDirection(product.productId, product))
    }

    /**
     * Returns whatever ScrollUtils reports for the grid and logs it.
     */
    fun tryScrollToTop(): Boolean {
        val result = ScrollUtils.scrollToTop(binding?.recyclerView)
        ContextUtils.logInfo(logTag, "tryScrollToTop: $result")
        return result
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
