package app.goods.alibaba

import com.galtario.ylb.R
import com.galtario.ylb.model.AdLoadType
import com.galtario.ylb.model.PageCode
import com.galtario.ylb.model.RewardType
import com.galtario.ylb.model.alibaba.AssistResult
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment
import helper.UiHelpers
import kotlinx.coroutines.CoroutineScope

class AssistResultCoroutine(
    private val fragment: AlibabaGoodsRankingFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without an assist serial in the arguments there is nothing to resolve.
        val assistSn = fragment.argsLazy.value.assistSn ?: return
        val model = fragment.viewModel
        model.loadAssistActivity(assistSn).onSuccess { response ->
            when (response.activity.assistStatus) {
                0 -> {
                    UiHelpers.of(fragment).toast(R.string.assist_record_tip_finish)
                    fragment.adViewModel.loadAd(AdLoadType.RewardAd, PageCode.AssistActivity, RewardType.GoodsAssist)
                }
                1, 3 ->
                    UiHelpers.of(fragment).navigate(AssistResultAction(AssistResult.Completed))
                2 ->
                    UiHelpers.of(fragment).navigate(AssistResultAction(AssistResult.Overtime))
            }
        }
        // Cleared after the load, whether it succeeded or failed, so a recreated fragment will not
        // repeat the lookup.
        fragment.arguments?.putString("assistSn", null)
    }
}
