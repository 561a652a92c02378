package goods

import app.starting.FragmentDelegate
import com.galtario.ylb.model.alibaba.CheapGoods
import com.galtario.ylb.model.tiktok.GoodListChild
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaCheapGoodsFragment
import ext.delegateOf

/**
 * Taps on the cheap-goods lists open the goods detail: kinds 0 to 2 (hot sale, essential snacks,
 * official) get a CheapGoods, kind 3 (the paged cheap goods) a GoodListChild.
 */
class CheapGoodsClickLambda(
    private val fragment: AlibabaCheapGoodsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0, 1, 2 -> {
                val goods = item as CheapGoods
                FragmentDelegate.openGoodsDetail(fragment.delegateOf(), goods.id, goods.businessInfo.businessId)
            }
            else -> {
                val goods = item as GoodListChild
                FragmentDelegate.openGoodsDetail(fragment.delegateOf(), goods.id, goods.businessInfo.businessId)
            }
        }
    }
}
