/*
 * Coroutine body that collects the goods flow with a TimeSaleCollector given 1, returning at once
 * while the flow is null.
 */
package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaTimeSaleFragment
import kotlinx.coroutines.CoroutineScope

class TimeSaleFlowCollectLambda(
    private val fragment: AlibabaTimeSaleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.goodsFlow?.collect(TimeSaleCollector(fragment, 1))
    }
}
