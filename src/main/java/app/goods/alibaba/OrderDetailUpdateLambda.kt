/*
 * Update callback for the order fragment where kind picks the action: 0 sets the first order's
 * count, 1 refreshes, and any other kind submits a spec list to the adapter.
 */
package app.goods.alibaba

import alibabaui.OrderDetailAction
import com.galtario.ylb.model.alibaba.SpecItem
import com.galtario.ylb.ui.adapter.GoodOrderDetailAdapter
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsOrderFragment

class OrderDetailUpdateLambda(
    private val fragment: AliBabaGoodsOrderFragment,
    private val kind: Int
): Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        val action = OrderDetailAction.REFRESH
        val host = fragment
        when (kind) {
            0 -> {
                // Kind 0 expects a Number. The count is written only if an order is loaded, but
                // REFRESH is dispatched either way.
                val quantity = (item as Number).toInt()
                host.viewModel.apply {
                    ordersLive.value?.firstOrNull()?.count = quantity
                    dispatch(action)
                }
            }
            1 -> host.viewModel.dispatch(action)
            else -> (host.adapterLazy.value as GoodOrderDetailAdapter).submitList(item as List<SpecItem>)
        }
    }
}
