/*
 * Coroutine body that collects the time sale view model's UI state with a TimeSaleCollector given
 * 0, suspending until collection ends or is cancelled.
 */
package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaTimeSaleFragment
import kotlinx.coroutines.CoroutineScope

class TimeSaleCollectLambda(
    private val fragment: AlibabaTimeSaleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect(TimeSaleCollector(fragment, 0))
    }
}
