/*
 * Group-buying home screen: a looping banner sits above a tab-linked pager with one goods page per
 * category. The pager starts with the categories already in the view model's timerFlow, or an
 * empty list. The pager adapter's items list is mutable so that PagerUpdateContinuation can
 * replace it in place and dispatch a diff. The binding outlives the view. On view teardown the
 * timer job is cancelled, the tab mediator is detached and the pager adapter is dropped. A fresh
 * adapter is bound again on every onCreateView.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.goods.alibaba.GroupBuyingUiCoroutine
import app.ui.callbacks.UiCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.galtario.ylb.databinding.FragmentGroupBuyingBinding
import com.galtario.ylb.model.tiktok.Categories
import com.galtario.ylb.ui.adapter.goods.alibaba.GroupBuyingBannerAdapter
import com.galtario.ylb.vm.goods.alibaba.AlibabaGroupBuyingViewModel
import common.PagerUpdateCoroutine
import dagger.hilt.android.AndroidEntryPoint
import state.UiStateSuccess

@AndroidEntryPoint
class GroupBuyingFragment : Hilt_GroupBuyingFragment() {

    companion object {
        const val defaultIndex = 0
    }

    val viewModel by viewModels<AlibabaGroupBuyingViewModel>()
    private val bannerAdapter by lazy { GroupBuyingBannerAdapter() }
    val timerJob by lazy { PagerUpdateCoroutine(this) }

    /**
     * Internal so that PagerUpdateContinuation can reach the pager and its adapter.
     */
    internal var binding: FragmentGroupBuyingBinding? = null
    var isLoaded = false

    /**
     * Copies the given list into a mutable items list, which is the source for page fragments and
     * tab titles and can be replaced in place and diffed.
     */
    inner class PagerStateAdapter(list: List<Categories>) : FragmentStateAdapter(this@GroupBuyingFragment) {

        val items = mutableListOf<Categories>().apply {
            addAll(list)
        }

        override fun getItemCount() = items.size


        override fun createFragment(position: Int): Fragment {
            // Each page gets its Categories in the "categories" argument, and
            // GroupBuyingGoodsFragment reads it back under that key.
            val categories = items[position]
            return GroupBuyingGoodsFragment().apply {
                arguments = bundleOf(Pair("categories", categories))
            }
        }

    }

    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val state = viewModel.timerFlow.value
        // Any state other than success, loading or error alike, starts the pager empty until an
        // update fills it.
        val list = if (state is UiStateSuccess) state.data.list else emptyList()
        val adapter = PagerStateAdapter(list)
        // A kept binding gets the new view owner and a new pager adapter, because onDestroyView
        // set the old adapter to null.
        val localBinding = binding?.also {
            it.setLifecycleOwner(viewLifecycleOwner)
            bindPager(it, adapter)
        } ?: FragmentGroupBuyingBinding.inflate(inflater, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
            setVm(viewModel)
            bannerAdapter.onItemClick = {
                UiCallback(this@GroupBuyingFragment, 14).invoke(it)
            }
            back.setOnClickListener {
                findNavController().navigateUp()
            }

            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics().also {
                windowManager.defaultDisplay.getMetrics(it)
            }
            // Integer third of the screen width, scaled down for the neighbouring banner pages.
            val widthMeasureSpec = (metrics.widthPixels / 3).times(0.9).toInt()
            // With a 1080 px wide screen, 1080 / 3 = 360, and 360 × 0.9 = 324, so 324 px is
            // revealed on each side. The banner is tied to the fragment lifecycle, not the view
            // lifecycle.
            banner.run {
                setAdapter(bannerAdapter)
                setInterval(1000)
                setRevealWidth(widthMeasureSpec, widthMeasureSpec)
                setLifecycleRegistry(this@GroupBuyingFragment.lifecycle)
                setPageStyle(4, 0.82f)
                create()
            }

            bindPager(this, adapter)
            binding = this
        }
        return localBinding.root
    }


    /**
     * Detaching the mediator and clearing the adapter releases the old pager state, so the kept
     * binding can be bound again without stale pages.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timerJob.cancel()
        tabMediator?.detach()
        binding?.viewPager?.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            viewModel.uiState.collect { GroupBuyingUiCoroutine(this@GroupBuyingFragment)(it) }
        }
    }

    /**
     * Each call builds and attaches a new mediator and replaces the field. The adapter is set
     * first because TabLayoutMediator.attach throws if the ViewPager2 has no adapter. Tab titles
     * come from the adapter's current items.
     */
    private fun bindPager(
        binding: FragmentGroupBuyingBinding,
        adapter: PagerStateAdapter
    ) {
        val pager = binding.viewPager.apply {
            this.adapter = adapter
            offscreenPageLimit = 2
        }
        tabMediator = TabLayoutMediator(
            binding.tabLayout, pager
        ) { tab, position ->
            tab.text = adapter.items[position].name
        }.apply {
            attach()
        }
    }

}
