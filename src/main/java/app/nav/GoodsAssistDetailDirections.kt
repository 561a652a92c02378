/*
 * Wraps an AssistPageParams as a navigation request for the goods-assist detail action. A
 * navigation controller reads actionId to pick the destination and reads arguments to get a Bundle
 * holding the params under the key "pageParams". Equality and hash come only from the params, so
 * two requests with equal params compare equal.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.AssistPageParams
import java.io.Serializable

class GoodsAssistDetailDirections(
    val pageParams: AssistPageParams
) : NavDirections {
    override val actionId: Int = R.id.action_goods_assist_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable. If it implements neither, the throw happens when arguments is read, not
            // when the object is constructed.
            if (Parcelable::class.java.isAssignableFrom(AssistPageParams::class.java)) {
                result.putParcelable("pageParams", this.pageParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AssistPageParams::class.java)) {
                result.putSerializable("pageParams", this.pageParams as Serializable)
            } else {
                throw UnsupportedOperationException(AssistPageParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GoodsAssistDetailDirections) return false
        if (pageParams != other.pageParams) return false
        return true
    }

    override fun hashCode(): Int {
        return pageParams.hashCode()
    }

    override fun toString(): String {
        return "ActionGoodsAssistDetail(pageParams=$pageParams)"
    }
}
