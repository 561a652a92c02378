/*
 * Shows one gold bean tab's goods in a two-column staggered grid fed by a paging adapter. The
 * first onCreateView inflates the binding, wires the empty view and item clicks, and copies the
 * tab's category, zone and price filters from the arguments into the view model's request data;
 * later calls reuse the kept binding. onViewCreated starts one coroutine that feeds goods pages to
 * the adapter and another that refreshes it on every refreshTrigger emission. Instances must come
 * from newInstance, because onCreateView reads the tab from the arguments.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentGoldBeanGoodsBinding
import com.galtario.ylb.model.AliBabaGoodsDetailParams
import com.galtario.ylb.model.GoldBeanGoodsTabs
import com.galtario.ylb.ui.adapter.goods.GoldBeanGoodsAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.user.withdraw.GoldBeanGoodsViewModel
import app.withdraw.nav.collectGoldBeanGoods
import dagger.hilt.android.AndroidEntryPoint

/**
 * 功能: 金豆商品 Tab 内商品流页面。
 */
@AndroidEntryPoint
class GoldBeanGoodsFragment : Hilt_GoldBeanGoodsFragment() {

    private var binding: FragmentGoldBeanGoodsBinding? = null
    internal val viewModel: GoldBeanGoodsViewModel by viewModels()
    /**
     * Created once per fragment instance and kept across view recreations, so the listeners set in
     * the inflate branch are registered only once.
     */
    internal val adapter: GoldBeanGoodsAdapter by lazy { GoldBeanGoodsAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding?.apply {
            lifecycleOwner = viewLifecycleOwner
        }?.root ?: FragmentGoldBeanGoodsBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding

            // The empty view shows only after a refresh has finished with zero items; while
            // loading or after an error it stays hidden.
            adapter.addLoadStateListener { loadStates ->
                binding.emptyView.isVisible =
                    loadStates.refresh is LoadState.NotLoading && adapter.itemCount == 0
            }

            // Opens the detail page with the item's id, business id and sign under the
            // "aliBabaGoodsDetail" key.
            adapter.onItemClick = {
                findNavController().navigate(R.id.aliBabaGoodsDetailFragment, bundleOf("aliBabaGoodsDetail" to AliBabaGoodsDetailParams(it.id, it.businessInfo.businessId, goodsSign = it.goodsSign)))
            }

            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            // Null when the key is absent, in which case the request is left untouched.
            val tabs = requireArguments().getParcelable<GoldBeanGoodsTabs>("gold_bean_goods_tabs")

            tabs?.let { currentTabs ->
                val oldRequest = viewModel.requestData.value
                // If the current request is null, the ?.copy yields null again, so the tab's
                // filters apply only on top of an existing request.
                viewModel.requestData.value = oldRequest?.copy(
                    cateOne = currentTabs.cateOne,
                    zone = currentTabs.zone,
                    priceType = currentTabs.priceType,
                    priceStart = currentTabs.priceStart,
                    priceEnd = currentTabs.priceEnd
                )
            }

            binding.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The goods pages of the request go to the adapter while the fragment is resumed.
        launchOnViewLifecycle { collectGoldBeanGoods() }

        launchOnViewLifecycle {
            viewModel.refreshTrigger.collect {
                // Reloads the list from its first page.
                adapter.refresh()
            }
        }


    }

    companion object {
        /**
         * Stores the tab under "gold_bean_goods_tabs", the key onCreateView reads back.
         */
        fun newInstance(goldBeanGoodsTabs: GoldBeanGoodsTabs): Fragment {
            val fragment = GoldBeanGoodsFragment()
            val bundle = Bundle()
            bundle.putParcelable("gold_bean_goods_tabs", goldBeanGoodsTabs)
            fragment.arguments = bundle
            return fragment
        }
    }
}
