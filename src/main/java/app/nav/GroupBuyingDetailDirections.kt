/*
 * Wraps GroupBuyingDetailPageParams as the navigation request for the group-buying detail action,
 * and the receiving side reads it from the Bundle under "groupBuyingDetail". Equality, hash and
 * toString all go through the wrapped params, so their equals and hashCode decide whether two
 * requests count as the same.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.GroupBuyingDetailPageParams
import java.io.Serializable

class GroupBuyingDetailDirections(
    val groupBuyingDetail: GroupBuyingDetailPageParams
) : NavDirections {
    override val actionId: Int = R.id.action_group_buying_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins when the type implements both interfaces. If it implements neither,
            // every read of arguments throws UnsupportedOperationException, while constructing the
            // directions object still succeeds.
            if (Parcelable::class.java.isAssignableFrom(GroupBuyingDetailPageParams::class.java)) {
                result.putParcelable("groupBuyingDetail", this.groupBuyingDetail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GroupBuyingDetailPageParams::class.java)) {
                result.putSerializable("groupBuyingDetail", this.groupBuyingDetail as Serializable)
            } else {
                throw UnsupportedOperationException(GroupBuyingDetailPageParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GroupBuyingDetailDirections) return false
        if (groupBuyingDetail != other.groupBuyingDetail) return false
        return true
    }

    override fun hashCode(): Int {
        return groupBuyingDetail.hashCode()
    }

    override fun toString(): String {
        return "ActionGroupBuyingDetail(groupBuyingDetail=$groupBuyingDetail)"
    }
}
