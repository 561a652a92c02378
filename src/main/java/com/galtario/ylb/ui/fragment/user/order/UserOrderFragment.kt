/*
 * Shows the order screen with one tab per entry in `viewModel.orderStateView`'s Success items.
 * Each page is an OrderDetailsFragment for that tab's status. The pager adapter starts with the
 * current items when the state is already Success, and starts empty otherwise. `onEvent` applies
 * each new Success by diffing the old and new tab lists and replacing the adapter's list in place.
 * The first Success then selects the tab whose status matches the navigation argument.
 * `viewModel.loading` records that, and because it lives in the view model, the selection happens
 * once per view model.
 */
package com.galtario.ylb.ui.fragment.user.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.galtario.ylb.BR
import com.galtario.ylb.databinding.FragmentUserOrderBinding
import com.galtario.ylb.model.AlibabaOrderTab
import com.galtario.ylb.vm.user.OrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.order.OrderTabDiffCallback
import kotlinx.coroutines.flow.collectLatest
import state.Success
import state.UiStates

@AndroidEntryPoint
class UserOrderFragment : Hilt_UserOrderFragment() {

    companion object

    private val viewModel by viewModels<OrderDetailViewModel>()

    /**
     * Nullable because `onEvent` may receive states while no view exists; every use there goes
     * through safe calls.
     */
    private var binding: FragmentUserOrderBinding? = null
    // 进入页面时需要选中的 Tab
    private val tabs by lazy {
        UserOrderFragmentArgs.fromBundle(requireArguments()).tab
    }

    override suspend fun onEvent() {
        super.onEvent()
        viewModel.orderStateView.collectLatest {
            when (it) {
                // Loading and error states leave the pager and tabs as they are.
                UiStates.LOADING -> {}
                UiStates.ERROR -> {}
                is Success -> {
                    (binding?.viewPager?.adapter as? PagerStateAdapter)?.let { adapter ->
                        //此处得到的就是DiffUtil.DiffResult
                        val diffResult = DiffUtil.calculateDiff(OrderTabDiffCallback(adapter.tabs, it.items))
                        adapter.items.clear()
                        adapter.items.addAll(it.items)
                        diffResult.dispatchUpdatesTo(adapter)
                    }
                    // 只在第一次拿到数据时定位到传入的 Tab
                    if (viewModel.loading) return@collectLatest
                    viewModel.loading = true
                    // Picks the first tab with a matching status. With no match, the pager stays
                    // on its current page. `false` switches without animation.
                    for ((index, value) in it.items.withIndex()) {
                        if (value.status == tabs.status) {
                            binding?.viewPager?.setCurrentItem(index, false)
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tabState = viewModel.orderStateView.value
        // Seeding with the current items lets a recreated view show its tabs at once, without
        // waiting for a new emission.
        val adapter = PagerStateAdapter(if (tabState is Success) {
            tabState.items
        } else emptyList())
        binding = FragmentUserOrderBinding.inflate(inflater, container, false).apply {
            setVariable(BR.orderDetailVm, this@UserOrderFragment.viewModel)
            viewPager.adapter = adapter
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = adapter.tabs[position].text
            }.attach()
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    inner class PagerStateAdapter(list: List<AlibabaOrderTab>): FragmentStateAdapter(this@UserOrderFragment) {
        /**
         * Copies the given list, so clearing and refilling never touches the list held by the
         * Success state.
         */
        val items = list.toMutableList()
        /**
         * The same list object as `items`, not a copy, so `getItemCount` and `createFragment` see
         * every change made through `items`.
         */
        val tabs = items

        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return OrderDetailsFragment.newInstance(tabs[position].status)
        }

    }

}
