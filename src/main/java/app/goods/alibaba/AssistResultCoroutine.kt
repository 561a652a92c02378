/*
 * Coroutine body for the ranking fragment that loads the assist activity named in the fragment's
 * arguments. Depending on the returned status, it shows a toast and requests a reward ad, or
 * navigates to a result screen. Afterwards it clears the argument.
 */
package app.goods.alibaba

import com.galtario.ylb.R
import com.galtario.ylb.model.AdLoadType
import com.galtario.ylb.model.PageCode
import com.galtario.ylb.model.RewardType
import com.galtario.ylb.model.alibaba.AssistResult
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment
import ext.delegateOf
import kotlinx.coroutines.CoroutineScope

class AssistResultCoroutine(
    private val fragment: AlibabaGoodsRankingFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no assist serial number nothing is loaded and the argument is left as is.
        val assistSn = fragment.argsLazy.value.assistSn ?: return
        val model = fragment.viewModel
        model.loadAssistActivity(assistSn).onSuccess { response ->
            when (response.activity.assistStatus) {
                // A status outside 0 to 3 matches no branch, so nothing is shown.
                0 -> {
                    fragment.delegateOf().showShortToastResource(R.string.assist_record_tip_finish)
                    fragment.adViewModel.requestRewardAd(AdLoadType.RewardAd, PageCode.AssistActivity, RewardType.GoodsAssist)
                }
                1, 3 ->
                    fragment.delegateOf().navigate(AssistResultAction(AssistResult.Completed))
                2 ->
                    fragment.delegateOf().navigate(AssistResultAction(AssistResult.Overtime))
            }
        }
        // Runs after the load returns, whether or not it succeeded, so the stored serial number
        // becomes null.
        fragment.arguments?.putString("assistSn", null)
    }
}
