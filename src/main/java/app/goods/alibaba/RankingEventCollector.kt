package app.goods.alibaba

import adstate.RewardKind
import app.ad.AdLoadedEvent
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment
import ext.delegateOf
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the ranking page's ad flows: kind 0 the reward ad requests (a named ad unit counts as
 * watched, a failed request as not), kind 1 the reward claims (a granted reward reloads the list,
 * a failed claim is reported).
 */
class RankingEventCollector(
    private val fragment: AlibabaGoodsRankingFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.refreshAd(value is AdLoadedEvent)
            else -> when (value) {
                is RewardKind.Success -> fragment.adapter.refresh()
                is RewardKind.Failure -> fragment.delegateOf().handleError("claimReward", value.error)
            }
        }
    }
}
