package goods

import app.nav.GoodsAssistDetailDirections
import app.starting.FragmentDelegate
import com.galtario.ylb.model.AssistPageParams
import com.galtario.ylb.model.alibaba.AssistGoods
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsAssistancePageFragment
import ext.delegateOf

/**
 * The assistance list's callbacks: kind 0 (the row's button) opens the goods' assist detail,
 * kind 1 (the row) opens the goods detail.
 */
class AssistanceAdapterCallback(
    private val fragment: AlibabaGoodsAssistancePageFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val goods = item as AssistGoods
        when (kind) {
            0 -> fragment.navigateTo(GoodsAssistDetailDirections(AssistPageParams(goods.assistSn)))
            else -> FragmentDelegate.openGoodsDetail(fragment.delegateOf(), goods.id, goods.businessInfo.businessId)
        }
    }
}
