package app.goods.alibaba

import androidx.paging.PagingData
import com.galtario.ylb.model.alibaba.TimeSaleResponse
import com.galtario.ylb.model.tiktok.GoodListChild
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaTimeSaleFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the time-sale page's streams: tag 0 the flash panel, which ends the pull-to-refresh once
 * it has loaded, any other tag the paged goods for the adapter.
 */
class TimeSaleCollector(
    private val fragment: AlibabaTimeSaleFragment,
    private val tag: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> if (value as TimeSaleResponse? != null) {
                fragment.binding?.refreshLayout?.finishRefresh()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.submitData(value as PagingData<GoodListChild>)
            }
        }
    }
}
