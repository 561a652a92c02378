/*
 * Builds the home recommendation page from a data-binding layout tied to a fragment-scoped view
 * model. The first onCreateView inflates the layout and gives each horizontal, grid or staggered
 * list its own adapter and layout manager, and sets up a banner pager. Clicks, refresh and
 * load-more events go back to the fragment through HomeRecommendActionHandler,
 * HomeRecommendClickListener and HomeRecommendRefreshListener instances, each tagged with a small
 * integer code. The binding is kept and reused when the view is recreated, with only its lifecycle
 * owner reset. onViewCreated then observes the view model's goods data and starts a collector tied
 * to the view lifecycle.
 */
package com.galtario.ylb.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.flow.ObserverAdapter
import app.home.support.HomeRecommendActionHandler
import app.home.support.HomeRecommendClickListener
import app.home.support.HomeRecommendRefreshListener
import app.home.support.HomeRecommendViewCollector
import com.galtario.ylb.databinding.FragmentHomePageRecommendBinding
import com.galtario.ylb.ui.adapter.PageRecommendAssistGoodsAdapter
import com.galtario.ylb.ui.adapter.PageRecommendFunctionAdapter
import com.galtario.ylb.ui.adapter.PageRecommendGoldBeanGoodsAdapter
import com.galtario.ylb.ui.adapter.PageRecommendGoodsSaleAdapter
import com.galtario.ylb.ui.adapter.goods.alibaba.GoodRecyclerViewAdapter
import com.galtario.ylb.ui.adapter.goods.alibaba.ImgBannerAdapter
import com.galtario.ylb.vm.home.HomeRecommendViewModel
import com.galtario.ylb.vm.home.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeRecommendFragment : Hilt_HomeRecommendFragment() {

	companion object {
		const val INITIAL_TAB = 0
	}

	/**
	 * Kept after the view is torn down so a later onCreateView returns the already-wired layout
	 * instead of inflating and wiring everything again.
	 */
	var binding: FragmentHomePageRecommendBinding? = null

	val viewModel: HomeRecommendViewModel by viewModels()
	/**
	 * Activity-scoped, so this is the same SearchViewModel instance that other fragments in the
	 * host activity get; sharedViewModel reads through this Lazy.
	 */
	val searchViewModelLazy: Lazy<SearchViewModel> = activityViewModels()
	private val sharedViewModel: SearchViewModel by searchViewModelLazy

	/**
	 * Lazy because requireContext() throws before the fragment is attached; the first access
	 * happens inside onCreateView, when a context exists.
	 */
	val functionAdapterLazy = lazy { PageRecommendFunctionAdapter(requireContext()) }
	private val functionAdapter by functionAdapterLazy
	val goodsSaleAdapterLazy = lazy { PageRecommendGoodsSaleAdapter() }
	private val goodsSaleAdapter by goodsSaleAdapterLazy
	val secondGoodsSaleAdapterLazy = lazy { PageRecommendGoodsSaleAdapter() }
	private val secondGoodsSaleAdapter by secondGoodsSaleAdapterLazy
	val assistGoodsAdapterLazy = lazy { PageRecommendAssistGoodsAdapter() }
	private val assistGoodsAdapter by assistGoodsAdapterLazy
	val goldBeanGoodsAdapterLazy = lazy { PageRecommendGoldBeanGoodsAdapter(requireContext()) }
	private val goldBeanGoodsAdapter by goldBeanGoodsAdapterLazy

	/**
	 * Built eagerly, unlike the adapters around it, because its constructor needs no context.
	 */
	private val bannerAdapter = ImgBannerAdapter()
	val goodAdapterLazy = lazy { GoodRecyclerViewAdapter() }
	private val goodAdapter by goodAdapterLazy

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Reuse path: the old viewLifecycleOwner is destroyed with the old view, so the binding
		// must get the new one or its LiveData expressions stop updating.
		if (binding != null) {
			return binding!!.let {
				it.lifecycleOwner = viewLifecycleOwner
				it.root
			}
		} else {
			val fragmentHomePageRecommendBinding = FragmentHomePageRecommendBinding.inflate(
				inflater,
				container,
				false
			)

			binding = fragmentHomePageRecommendBinding.apply {
				setViewModel(viewModel)

				// firstList only gets its adapter and layout manager further down in this block.
				recyclerIndicator.bindRecyclerView(firstList)

				refreshLayout.run {
					setEnableLoadMore(true)
					// Load-more and refresh each get their own listener instance, both pointing at
					// this fragment.
					setOnLoadMoreListener(HomeRecommendRefreshListener(this@HomeRecommendFragment))
					setOnRefreshListener(HomeRecommendRefreshListener(this@HomeRecommendFragment))
				}

				// The integer passed to each HomeRecommendActionHandler or
				// HomeRecommendClickListener is how one handler class tells its sources apart;
				// codes repeat only across the two classes.
				assistGoodsAdapter.onItemClick = HomeRecommendActionHandler(this@HomeRecommendFragment, 3)

				recommendAssist.assistTitle.setOnClickListener(HomeRecommendClickListener(this@HomeRecommendFragment, 0))
				recommendAssist.assistDesc.setOnClickListener(HomeRecommendClickListener(this@HomeRecommendFragment, 1))

				recommendAssist.assistLayoutList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
				recommendAssist.assistLayoutList.adapter = assistGoodsAdapter

				bannerPager.setAdapter(bannerAdapter)
				bannerPager.setScrollDuration(1000)
				// Uses the fragment's lifecycle, not the view's, so the pager keeps following the
				// fragment across view recreation, matching the reused binding.
				bannerPager.setLifecycleRegistry(this@HomeRecommendFragment.lifecycle)
				bannerPager.setPageStyle(0, 0.85f)
				bannerPager.create()
				bannerAdapter.onItemClick = HomeRecommendActionHandler(this@HomeRecommendFragment, 4)

				goodAdapter.onItemClick = HomeRecommendActionHandler(this@HomeRecommendFragment, 5)
				thirdList.run {
					// Two columns of varying height, scrolling vertically.
					layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
					adapter = goodAdapter
				}

				functionAdapter.onItemClick = HomeRecommendActionHandler(this@HomeRecommendFragment, 6)

				firstList.run {
					adapter = functionAdapter
					// A horizontal GridLayoutManager with span 2 means two rows that scroll
					// sideways, filled column by column; for example, 5 items give 3 columns, the
					// last holding one item.
					layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
				}

				goodsSaleAdapter.onItemClick = HomeRecommendActionHandler(this@HomeRecommendFragment, 0)
				vipList.run {
					adapter = goodsSaleAdapter
					layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
				}

				secondGoodsSaleAdapter.onItemClick = HomeRecommendActionHandler(this@HomeRecommendFragment, 1)
				thirdRecyclerList.run {
					adapter = secondGoodsSaleAdapter
					layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
				}

				goldBeanGoodsAdapter.onItemClick = HomeRecommendActionHandler(this@HomeRecommendFragment, 2)
				secondList.run {
					adapter = goldBeanGoodsAdapter
					layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
				}

				smallImage.setOnClickListener(HomeRecommendClickListener(this@HomeRecommendFragment, 2))
				bigImage.setOnClickListener(HomeRecommendClickListener(this@HomeRecommendFragment, 3))
			}
			// Done after apply so both branches end with the binding tied to the current view
			// lifecycle.
			binding?.lifecycleOwner = viewLifecycleOwner
			return binding?.root!!
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Registered against viewLifecycleOwner, so each new view adds a fresh observer and the
		// old one is dropped when its view is destroyed.
		viewModel.goodsFlow.observe(viewLifecycleOwner, ObserverAdapter(19, HomeRecommendActionHandler(this@HomeRecommendFragment, 7)))
		launchOnViewLifecycle(HomeRecommendViewCollector(this@HomeRecommendFragment))
	}
}
