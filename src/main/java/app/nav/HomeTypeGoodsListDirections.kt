/*
 * Wraps GoodsPageParams as the navigation request for the home type goods list action, stored in
 * the Bundle under "goodsPageParams". A fresh Bundle is built on each read of arguments, so
 * changing a returned Bundle does not affect later reads.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.GoodsPageParams
import java.io.Serializable

class HomeTypeGoodsListDirections(
    val goodsPageParams: GoodsPageParams
) : NavDirections {
    override val actionId: Int = R.id.action_home_type_goods_list

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each cast matches the interface just tested on the declared class, so it holds for
            // the non-null value. Which branch runs depends only on the interfaces GoodsPageParams
            // declares, with Parcelable checked first.
            if (Parcelable::class.java.isAssignableFrom(GoodsPageParams::class.java)) {
                result.putParcelable("goodsPageParams", this.goodsPageParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GoodsPageParams::class.java)) {
                result.putSerializable("goodsPageParams", this.goodsPageParams as Serializable)
            } else {
                throw UnsupportedOperationException(GoodsPageParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is HomeTypeGoodsListDirections) return false
        if (goodsPageParams != other.goodsPageParams) return false
        return true
    }

    override fun hashCode(): Int {
        return goodsPageParams.hashCode()
    }

    override fun toString(): String {
        return "ActionHomeTypeGoodsList(goodsPageParams=$goodsPageParams)"
    }
}
