/*
 * A suspend block that forwards every value of adViewModel.rewardFlowView to a
 * RankingEventCollector with branch 1, unlike the other ranking block, which uses branch 0.
 */
package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment

import kotlinx.coroutines.CoroutineScope

/**
 * 收集排行榜 ViewModel 的刷新事件流，交给 RankingEventCollector（分支 1）处理。
 */
class AlibabaGoodsRankingRefreshCoroutine(
    private val fragment: AlibabaGoodsRankingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adViewModel.rewardFlowView.collect(RankingEventCollector(fragment, 1))
    }
}
