/*
 * Turns a chosen Shop into navigation to a goods page scoped to that shop and titled with its
 * name.
 */
package app.ui.shop

import com.galtario.ylb.model.GoodsFragmentParams
import com.galtario.ylb.model.GoodsPageParams
import com.galtario.ylb.model.Shop
import com.galtario.ylb.model.tiktok.GoodsCategoriesType
import com.galtario.ylb.ui.fragment.goods.ShopFragment

class ShopGoodsNavigator(
    private val fragment: ShopFragment
) : (Shop) -> Unit {

    override fun invoke(p1: Shop) {
        // The shop's id becomes businessId in the goods params under the Shop category type, with
        // 0 and null passed as the first two arguments.
        fragment.navigateTo(GoodsPageAction(
            GoodsPageParams(
                GoodsCategoriesType.Shop,
                // The third parameter keeps its default value.
                GoodsFragmentParams(
                    0,
                    null,
                    businessId = p1.id
                ),
                p1.name
            )
        ))
    }
}
