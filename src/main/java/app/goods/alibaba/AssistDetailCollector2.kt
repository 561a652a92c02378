package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistDetailFragment
import kotlinx.coroutines.CoroutineScope

class AssistDetailCollector2(val fragment: AlibabaAssistDetailFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the reward claims from the fragment's adViewModel; the scope argument itself is never
        // used here.
        val events = fragment.adViewModel.rewardFlowView
        val handler = AssistDetailEventHandler(fragment, 2)
        // Collecting a shared flow never completes normally
        events.collect(handler)
    }
}
