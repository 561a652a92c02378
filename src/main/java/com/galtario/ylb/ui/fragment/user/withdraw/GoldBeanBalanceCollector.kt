package com.galtario.ylb.ui.fragment.user.withdraw

import androidx.recyclerview.widget.DiffUtil
import app.withdraw.nav.TabsDiffCallback
import com.galtario.ylb.databinding.FragmentGoldBeanBinding
import com.galtario.ylb.vm.user.withdraw.GoldBeanViewModel
import withdrawstate.BalanceState

/**
 * Applies each loaded tab list of the gold-bean panel to the pager adapter of [binding]. Other
 * states, a gone view or another adapter type leave the pager as it is.
 */
internal suspend fun collectGoldBeanBalance(viewModel: GoldBeanViewModel, binding: FragmentGoldBeanBinding?) {
    viewModel.balanceState.collect { state ->
        if (state is BalanceState.Loaded) {
            val adapter = binding?.viewPager?.adapter as? GoldBeanFragment.PagerStateAdapter
            if (adapter != null) {
                val tabList = state.data.tabList
                // The diff is computed before the tabs are replaced and dispatched after.
                val result = DiffUtil.calculateDiff(TabsDiffCallback(adapter.tabItems, tabList))
                adapter.tabItems.clear()
                adapter.tabItems.addAll(tabList)
                result.dispatchUpdatesTo(adapter)
            }
        }
    }
}
