package app.goods.alibaba

import app.lifecycle.FragmentLifecycleOwner
import app.ui.data.GroupBuyingUiState
import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingFragment

/**
 * 团购页 UI 状态收集 lambda：
 * 处理错误状态（委托错误处理）、成功状态（Banner 无数据时填充推荐商品、首次启动计时器），
 * 标记已加载。
 */
internal class GroupBuyingUiCoroutine(private val fragment: GroupBuyingFragment) : suspend (GroupBuyingUiState) -> Unit {
    override suspend fun invoke(event: GroupBuyingUiState) {
        when (event) {
            is GroupBuyingUiState.Error -> {
                FragmentLifecycleOwner.delegateOf(fragment).handleError(
                    logContext = "group_buying",
                    e = event.message,
                    showErrorTip = null
                )
            }
            GroupBuyingUiState.Loading, GroupBuyingUiState.Empty -> {
                // 不处理
            }
            is GroupBuyingUiState.Success -> {
                // Banner 尚无数据时填充推荐商品
                fragment.binding?.banner?.let { viewPager ->
                    if (viewPager.data.isEmpty()) {
                        val recommendGoods = event.response.recommend
                        // create runs later from the view's message queue, so startLoop() on the next line
                        // executes before the banner receives the recommended goods.
                        viewPager.post { viewPager.create(recommendGoods) }
                        viewPager.startLoop()
                    }
                }
                // 仅首次加载时启动计时器
                if (!fragment.isLoaded) {
                    fragment.timerJob.start()
                    fragment.isLoaded = true
                }
            }
        }
    }
}
