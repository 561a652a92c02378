/*
 * A suspend block that passes every value of adViewModel.adStateView to a RankingEventCollector
 * with branch 0, unlike the refresh block, which uses branch 1.
 */
package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment

import kotlinx.coroutines.CoroutineScope

/**
 * 收集排行榜 ViewModel 的事件流，交给 RankingEventCollector（分支 0）处理。
 */
class AlibabaGoodsRankingCoroutine(
    private val fragment: AlibabaGoodsRankingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adViewModel.adStateView.collect(RankingEventCollector(fragment, 0))
    }
}
