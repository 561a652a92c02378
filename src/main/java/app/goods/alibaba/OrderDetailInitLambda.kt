package app.goods.alibaba

import com.galtario.ylb.ui.adapter.GoodOrderDetailAdapter
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsOrderFragment
import app.common.CommonUtils

class OrderDetailInitLambda(
    private val fragment: AliBabaGoodsOrderFragment,
    private val kind: Int
): Function0<Any?> {

    override fun invoke(): Any? {
        val host = fragment
        // kind 0 builds the detail adapter; any other value reads the order from the required
        // arguments.
        return when (kind) {
            // The count comes from the first loaded spec item, or from the order params when none
            // are loaded. An empty list also falls back to the order params.
            0 -> GoodOrderDetailAdapter(
                host.params.changeCountBtnDisable,
                host.viewModel.ordersLive.value?.firstOrNull()?.goodsCount() ?: host.params.specItem.goodsCount(),
                host.params.goodsName,
                host.params.priceType
            )
            else -> CommonUtils.aliBabaGoodsOrderArgsFromBundle(host.requireArguments()).orderDetailsParams
        }
    }
}
