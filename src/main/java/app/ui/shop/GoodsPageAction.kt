package app.ui.shop

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.GoodsPageParams

/**
 * From the shop list to the goods page of one shop; the page reads "goodsPageParams".
 */
data class GoodsPageAction(val goodsPageParams: GoodsPageParams) : NavDirections {

    override val actionId = R.id.action_shop_to_goods_page

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("goodsPageParams", goodsPageParams) }
}
