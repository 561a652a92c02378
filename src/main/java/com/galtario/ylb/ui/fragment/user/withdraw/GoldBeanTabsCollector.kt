/*
 * Passes each GoldBeanState from a flow to the fragment by subtype. A message becomes a toast. A
 * loaded tab list is diffed against the pager adapter's current items, so the pager gets
 * item-level change notices. Idle and Loading do nothing.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import androidx.recyclerview.widget.DiffUtil
import app.goldbean.GoldBeanMessage
import app.goldbean.GoldBeanState
import app.goldbean.GoldBeanStatus
import app.goldbean.GoldBeanTabsLoaded
import app.starting.FragmentDelegate
import app.withdraw.nav.TabsDiffCallback
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows GoldBeanMessage text as a short toast and applies loaded tab lists to the pager adapter.
 */
class GoldBeanTabsCollector(
    private val fragment: GoldBeanFragment
) : FlowCollector<GoldBeanState> {

    override suspend fun emit(value: GoldBeanState) {
        when (value) {
            is GoldBeanMessage -> {
                FragmentDelegate(fragment).showShortToast(value.message)
            }

            // tab加载成功
            is GoldBeanTabsLoaded -> {
                // If the binding or pager is gone, or the adapter is another type, the loaded tabs
                // are dropped.
                val adapter = fragment.binding?.viewPager?.adapter as? GoldBeanFragment.PagerStateAdapter
                if (adapter != null) {
                    val tabList = value.tabs.tabList
                    // The diff runs before tabItems is cleared because the callback compares the
                    // old list with the new one. Clearing and refilling afterwards makes the
                    // adapter's data match the dispatched updates.
                    val result = DiffUtil.calculateDiff(TabsDiffCallback(adapter.tabItems, tabList))
                    adapter.tabItems.clear()
                    adapter.tabItems.addAll(tabList)
                    result.dispatchUpdatesTo(adapter)
                }
            }

            // 空闲状态
            GoldBeanStatus.Idle -> {
            }

            GoldBeanStatus.Loading -> {
            }
        }
    }
}
