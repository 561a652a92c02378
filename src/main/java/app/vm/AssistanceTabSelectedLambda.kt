package app.vm

import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsAssistanceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A tab picked on the assistance page: the list request asks for that activity type (the tab's position) from
 * its first page on.
 */
class AssistanceTabSelectedLambda(
    private val viewModel: AlibabaGoodsAssistanceViewModel,
    private val activityType: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = viewModel.assistListRequest.value ?: return
        viewModel.assistListRequest.value = request.copy(page = 1, status = activityType)
    }
}
