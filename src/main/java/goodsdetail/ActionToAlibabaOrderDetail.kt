package goodsdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.AlibabaOrderDetailParams

/**
 * Opens the order page from the goods detail; the key "orderDetailsParams" must match the
 * destination's argument name.
 */
class ActionToAlibabaOrderDetail(val orderDetailsParams: AlibabaOrderDetailParams) : NavDirections {
    override val actionId: Int get() = R.id.action_aliBabaGoodsDetailFragment_to_aliBabaGoodsOrderFragment

    override val arguments: Bundle get() = Bundle().apply { putParcelable("orderDetailsParams", orderDetailsParams) }
}
