/*
 * Hosts category tabs over a ViewPager2, a banner, and shortcut cards leading to the hot, yfg and
 * yyg goods pages. Each tab holds a TiktokGoodsFragment for one first-level category with the
 * "home" source. Categories come from an activity-scoped view model: onCreateView seeds the pager
 * from the current cateState and asks for a fetch, while onEvent streams later states to
 * TiktokMainStateCollector, which swaps the adapter's list in place and dispatches the diff. Tab
 * titles are read from that same list, so tabs follow new categories without a new adapter.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager2.adapter.FragmentStateAdapter
import ext.addConfirmBackCallback
import ext.delegateOf
import com.google.android.material.tabs.TabLayoutMediator
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentTiktokMainBinding
import com.galtario.ylb.model.tiktok.FirstCateId
import com.galtario.ylb.ui.adapter.ImageBannerAdapter
import com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import uistate.CateUiState

@AndroidEntryPoint
class TiktokMainFragment : Hilt_TiktokMainFragment() {

    var binding: FragmentTiktokMainBinding? = null
    var mediator: TabLayoutMediator? = null
    /**
     * Activity-scoped, so the category state outlives this fragment's views and is read by the
     * collector through this property.
     */
    val viewModel: TikTokMainViewModel by activityViewModels()
    val adapter = ImageBannerAdapter(emptyList())

    override suspend fun onEvent() {
        viewModel.cateState.collect(TiktokMainStateCollector(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda handed to addConfirmBackCallback brings up the toolbar search box.
        addConfirmBackCallback {
            this.showSearch()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The pager starts from whatever categories are already known; an error triggers a new
        // fetch and, like idle or loading, starts empty until the collector fills the list.
        val pagerAdapter = PagerStateAdapter(when (val state = viewModel.cateState.value) {
            is CateUiState.Success -> {
                state.data.firstCateIds
            }

            is CateUiState.Error -> {
                fetchFirstCates()
                emptyList()
            }

            else -> {
                emptyList()
            }
        })
        // A kept binding only needs its lifecycle owner, banner observer and view pager set again,
        // since onDestroyView cleared the pager adapter and detached the mediator.
        binding.let {
            if (it != null) {
                it.lifecycleOwner = viewLifecycleOwner
                it.includeBanner.banner.addBannerLifecycleObserver(viewLifecycleOwner)
                setupViewPager(it, pagerAdapter)
                return it.root
            }
        }
        val binding = FragmentTiktokMainBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        binding.adv = viewModel
        binding.includeBanner.banner
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(adapter)
            .setIndicator(CircleIndicator(requireContext()))

        setupViewPager(binding, pagerAdapter)
        binding.cards.apply {
            setOnPfgClick { showPfgGoods() }
            setOnHotClick { showHotGoods() }
            setOnYfgClick { showYfgGoods() }
            setOnYygClick { showYygGoods() }
        }
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs on every fresh inflation; the result reaches the tabs through cateState and the
        // collector, not through this call.
        fetchFirstCates()

        return binding.root
    }

    fun setupViewPager(binding: FragmentTiktokMainBinding, adapter: PagerStateAdapter) {
        with(binding.viewPager) {
            this.adapter = adapter
            // With a limit of 100, pages up to 100 positions away keep their views when the
            // selected tab changes.
            offscreenPageLimit = 100
        }
        mediator = TabLayoutMediator(
            binding.tab, binding.viewPager, adapter.run {
                // Titles are looked up in items when each tab is configured, so they match the
                // list after the collector replaces its contents.
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    val cateId = items[position]
                    tab.text = cateId.name
                }
            }
        )
        mediator!!.attach()

        binding.loading.setOnClickListener {
            showSearch()
        }
    }

    /**
     * Brings up the search box of the toolbar.
     */
    fun showSearch() {
        binding?.toolbar?.inputView?.requestFocus()
    }

    /**
     * The pfg card has no page yet: like the other entries whose page isn't out, it says so.
     */
    fun showPfgGoods() {
        delegateOf().showShortToastResource(R.string.waiting_for_launch)
    }

    fun showHotGoods() {
        navigateTo(ActionOnlyNavDirections(R.id.action_tiktok_main_to_hot_goods))
    }

    fun showYfgGoods() {
        navigateTo(ActionOnlyNavDirections(R.id.action_tiktok_main_to_yfg_goods))
    }

    fun showYygGoods() {
        navigateTo(ActionOnlyNavDirections(R.id.action_tiktok_main_to_yyg_goods))
    }

    fun fetchFirstCates() {
        // Runs in the fragment's lifecycle scope, so the fetch is cancelled once the fragment
        // itself is destroyed, not merely its view.
        lifecycleScope.launch {
            viewModel.fetchFirstCates()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter unhooks it from the destroyed pager, and detaching the mediator
        // lets the next onCreateView attach a new one.
        binding?.viewPager?.adapter = null
        mediator?.detach()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    inner class PagerStateAdapter(list: List<FirstCateId>) :
        FragmentStateAdapter(this@TiktokMainFragment) {

        // Both names point to the same list; the mutable one is updated on new categories
        val mutableItems = list.toMutableList()
        val items: MutableList<FirstCateId> = mutableItems

        /**
         * Each page gets a new goods fragment with the "home" source and its category, both of
         * which that fragment requires.
         */
        override fun createFragment(position: Int): Fragment {
            val cateId = items[position]
            return TiktokGoodsFragment().apply {
                arguments = bundleOf("good_source" to "home", "first_cate_id" to cateId)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemId(position: Int): Long {
            // Ids come from each category's hashCode; containsItem applies the same rule, so
            // FragmentStateAdapter can tell which page fragments still match a category after the
            // list changes.
            return items[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return items.any { it.hashCode().toLong() == itemId }
        }

    }
}
