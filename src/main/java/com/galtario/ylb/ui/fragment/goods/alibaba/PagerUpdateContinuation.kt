/*
 * Applies a loaded category list to GroupBuyingFragment's pager. Only a success state acts: error,
 * loading and idle do nothing. The new list is diffed against the adapter's current items, and the
 * change is dispatched so the pages update without rebuilding the adapter.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import androidx.recyclerview.widget.DiffUtil
import common.CategoriesDiffCallback
import state.UiState
import state.UiStateError
import state.UiStateSuccess
import state.UiStates

class PagerUpdateContinuation(private val fragment: GroupBuyingFragment) {
    /**
     * Must be set before invoke; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var value: UiState

    operator fun invoke() {
        if (value is UiStateError) {}
        else if (value == UiStates.LOADING) {}
        else if (value == UiStates.IDLE) {}
        else if (value is UiStateSuccess) (value as UiStateSuccess).let { value ->
            val adapter = (fragment.binding?.viewPager?.adapter as? GroupBuyingFragment.PagerStateAdapter)
            if (adapter != null) {
                val newList = value.data.list
                // The diff is calculated before the items are cleared, so it compares the old list
                // with the new one.
                val diff = CategoriesDiffCallback(adapter.items, newList)
                DiffUtil.calculateDiff(diff).run {
                    adapter.items.clear()
                    adapter.items.addAll(newList)
                    // Dispatched after the items are replaced, so the adapter already reports the
                    // new count when the notifications arrive.
                    dispatchUpdatesTo(adapter)
                }
            }
        }
    }
}
