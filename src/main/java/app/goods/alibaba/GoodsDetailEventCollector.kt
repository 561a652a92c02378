package app.goods.alibaba

import alibabaui.GoodsDetailLoading
import android.view.View
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragment
import ext.delegateOf
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles what the goods detail view model sends: kind 0 its events (a text is shown as a short
 * toast), kind 1 its detail states (the progress bar shows while loading).
 */
class GoodsDetailEventCollector(
    private val fragment: AliBabaGoodsDetailFragment,
    private val kind: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> if (value is String) fragment.delegateOf().showShortToast(value)
            else -> fragment.binding?.progressBar?.visibility =
                if (value is GoodsDetailLoading) View.VISIBLE else View.GONE
        }
    }
}
