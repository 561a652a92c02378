/*
 * One collector class serves three fragment flows, and the branch fixed at construction selects
 * which. Category states become tabs, paging data is handed to the fragment's adapter, and list
 * states lead to error handling or to an optional refresh followed by navigation. Every effect
 * goes through the fragment's binding, adapter or navigation, so the collector holds the fragment
 * for as long as collection runs.
 */
package app.goods.alibaba

import alibabaui.AssistanceCategories
import alibabaui.AssistanceFailed
import alibabaui.AssistanceIdle
import alibabaui.AssistanceLoading
import alibabaui.AssistanceState
import androidx.paging.PagingData

import com.galtario.ylb.model.AssistPageParams
import com.galtario.ylb.model.alibaba.AssistGoods
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsAssistancePageFragment

import app.lifecycle.FragmentLifecycleOwner
import app.nav.GoodsAssistDetailDirections
import app.ui.data.AssistListState

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集商品助力页面的 UI 事件。
 *
 * - 处理分类加载流，成功时为每个分类添加标签页。
 * - 处理助力列表分页数据，将分页数据提交到 PagingDataAdapter。
 * - 处理助力列表事件：错误交由错误处理；成功时按需刷新列表并导航到助力详情页面。
 */
class AssistancePageCollector(
    private val fragment: AlibabaGoodsAssistancePageFragment,
    private val branch: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // branch decides the value's type: 0 is AssistanceState, 1 is PagingData, and anything else
        // is AssistListState. A value of the wrong type throws ClassCastException.
        when (branch) {
            0 -> {
                // 处理分类加载流
                val uiEvent = value as AssistanceState
                when (uiEvent) {
                    // Loading, idle and failed category states change nothing, so a failed load
                    // leaves the tab row as it was.
                    AssistanceLoading, AssistanceIdle, is AssistanceFailed -> {}
                    is AssistanceCategories -> {
                        val data = uiEvent.response
                        // Tabs are appended here and never cleared, so each Categories emission
                        // adds its names after any existing tabs; an empty list adds none.
                        data.list.forEach { category ->
                            val title = category.name
                            // When binding or its tab layout is null, the tab is skipped without
                            // error.
                            fragment.binding?.tabLayout?.let { it.addTab(it.newTab().setText(title)) }
                        }
                    }
                }
            }
            1 -> {
                // 处理分页数据
                val pagingData = value as PagingData<AssistGoods>
                // submitData suspends, so this emit does not return while the adapter is still
                // collecting this PagingData.
                fragment.adapter.submitData(pagingData)
            }
            else -> {
                // 处理助力列表事件
                val uiEvent = value as AssistListState
                when (uiEvent) {
                    is AssistListState.Error -> {
                        FragmentLifecycleOwner.delegateOf(fragment).handleError(
                            "assist_list",
                            uiEvent.message,
                            showErrorTip = null
                        )
                    }
                    is AssistListState.Success -> {
                        // The refresh is requested before navigating, and only when the success
                        // state asks for it.
                        if (uiEvent.refresh) fragment.adapter.refresh()
                        val params = AssistPageParams(uiEvent.page)
                        fragment.navigateTo(
                            GoodsAssistDetailDirections(params)
                        )
                    }
                }
            }
        }
    }
}
