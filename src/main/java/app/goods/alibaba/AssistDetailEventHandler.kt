package app.goods.alibaba

import ads.RewardAdWatch
import adstate.RewardKind
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ad.AdLoadedEvent
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistDetailFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistDetailFragmentArgs
import ext.delegateOf
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the assist detail page's ad flows: kind 1 the reward ad requests (the named ad is shown and
 * whether it was watched goes back as the page's "reward_ad_3" result; a failed request tells the ad was
 * not watched), kind 2 the reward claims (a granted reward reloads the assist,
 * a failed claim is reported).
 */
class AssistDetailEventHandler(
    private val fragment: AlibabaAssistDetailFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> if (value == null) fragment.delegateOf().showShortToastResource(R.string.ad_watch_unfinished)
            else RewardAdWatch(fragment.requireActivity()) {
                fragment.setFragmentResult("reward_ad_3", bundleOf("watched" to it))
            }.load(value as AdLoadedEvent)
            else -> when (value) {
                is RewardKind.Success -> fragment.assistDetailViewModel.startAssist(
                    AlibabaAssistDetailFragmentArgs.fromBundle(fragment.requireArguments()).pageParams.assistSN
                )
                is RewardKind.Failure -> fragment.delegateOf().handleError("claimReward", value.error)
            }
        }
    }
}
