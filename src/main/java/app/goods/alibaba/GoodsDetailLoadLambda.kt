/*
 * Callback that navigates from the goods detail screen to the assist ranking screen for the held
 * goods id.
 */
package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragment

class GoodsDetailLoadLambda(
    private val fragment: AliBabaGoodsDetailFragment,
    private val goodsId: Long
): Function0<Unit> {

    override fun invoke() {
        fragment.navigateTo(
            AliBabaGoodsDetailToAssistRankingDirections(goodsId)
        )
    }
}
