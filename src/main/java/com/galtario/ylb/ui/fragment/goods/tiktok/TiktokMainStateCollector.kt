/*
 * Applies each category state to the main fragment's view: visibility follows loading, a success
 * replaces the pager's categories through a computed diff, and an error shows a retry snack and
 * then resets the state to idle.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.galtario.ylb.R
import extensions.isLoading
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import message.showSnack
import owner.toLifecycleOwner
import uistate.CateUiState

class TiktokMainStateCollector(private val fragment: TiktokMainFragment) :
        FlowCollector<CateUiState> {
        override suspend fun emit(value: CateUiState) {
            fragment.binding?.run {
                // While loading, only the loading view shows; every other state reveals the tab
                // strip and the pager.
                loading.visibility = if (value.isLoading()) View.VISIBLE else View.GONE
                tab.visibility = if (value.isLoading()) View.GONE else View.VISIBLE
                viewPager.visibility = if (value.isLoading()) View.GONE else View.VISIBLE
            }
            when (value) {
                is CateUiState.Idle -> {

                }

                is CateUiState.Success -> {
                    // With no view or pager adapter yet the success is skipped here, and
                    // onCreateView reads it from cateState.value instead.
                    val adapter = fragment.binding?.viewPager?.adapter as? TiktokMainFragment.PagerStateAdapter
                    if (adapter != null) {
                        val newFirstCateIds = value.data.firstCateIds
                        // The diff must be computed before the list is cleared, because items and
                        // mutableItems are the same list.
                        val diffUtil =
                            FirstCateDiffCallback(adapter.items, newFirstCateIds)
                        val result = DiffUtil.calculateDiff(
                            diffUtil
                        )
                        adapter.mutableItems.run {
                            clear()
                            addAll(newFirstCateIds)
                        }
                        // Dispatching the diff reports only the changed positions to the pager
                        // instead of a full reset.
                        result.dispatchUpdatesTo(adapter)
                    }
                }

                is CateUiState.Error -> {
                    showSnack(
                        fragment.toLifecycleOwner(),
                        "goodCatesSorts",
                        value.message,
                        R.string.retry
                    )
                    // The error is shown once, then the state goes back to idle
                    fragment.viewModel.mutableCateState.update {
                        CateUiState.Idle
                    }
                }

                is CateUiState.Loading -> {

                }
            }
        }

    }
