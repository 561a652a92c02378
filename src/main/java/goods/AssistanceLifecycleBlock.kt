package goods

import app.goods.alibaba.AssistancePageCollector
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsAssistancePageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the assistance page's collectors in the given scope: the categories state (branch 0),
 * the paged assist list (branch 1) and the list events (branch 2).
 */
class AssistanceLifecycleBlock(
    private val fragment: AlibabaGoodsAssistancePageFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        scope.launch { viewModel.uiState.collect(AssistancePageCollector(fragment, 0)) }
        scope.launch { viewModel.pagingFlow.collect(AssistancePageCollector(fragment, 1)) }
        scope.launch { viewModel.events.collect(AssistancePageCollector(fragment, 2)) }
    }
}
