package app.goods.alibaba

import alibabaui.CheapGoodsFailed
import alibabaui.CheapGoodsLoaded
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaCheapGoodsFragment
import ext.delegateOf

/**
 * Shows the cheap-goods zone state: a loaded zone fills the hot-sale, essential-snacks and
 * official lists; a failure goes to the error handling. Idle and loading change nothing.
 */
class CheapGoodsStateHandler(val fragment: AlibabaCheapGoodsFragment) : suspend (Any) -> Unit {
    override suspend fun invoke(state: Any) {
        when (state) {
            is CheapGoodsLoaded -> {
                fragment.hotSaleAdapter.value.submitList(state.zone.hotSale)
                fragment.essentialSnacksAdapter.value.submitList(state.zone.essentialSnacks)
                fragment.officialAdapter.value.submitList(state.zone.official)
            }
            is CheapGoodsFailed -> fragment.delegateOf().handleError("cheap_goods", state.error)
        }
    }
}
