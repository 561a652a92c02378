package app.goods.alibaba

import ads.RewardAdWatch
import adstate.RewardKind
import androidx.lifecycle.lifecycleScope
import app.ad.AdLoadedEvent
import com.galtario.ylb.model.alibaba.AssistResult
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment
import ext.delegateOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Handles the ranking page's ad flows: kind 0 the reward ad requests (the named ad is shown and
 * whether it was watched goes to refreshAd; a failed request counts as not watched), kind 1 the reward
 * claims (a granted reward reloads the list and shows the help's success, a failed claim is reported).
 */
class RankingEventCollector(
    private val fragment: AlibabaGoodsRankingFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value is AdLoadedEvent) RewardAdWatch(fragment.requireActivity()) { watched ->
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.refreshAd(watched) }
            }.load(value) else fragment.refreshAd(false)
            else -> when (value) {
                is RewardKind.Success -> {
                    fragment.adapter.refresh()
                    fragment.delegateOf().navigate(AssistResultAction(AssistResult.Success(value.response.coins ?: "")))
                }
                is RewardKind.Failure -> fragment.delegateOf().handleError("claimReward", value.error)
            }
        }
    }
}
