/*
 * Navigation action from QR-code scanning to the group-buying detail screen, carrying one
 * page-params argument that the Bundle getter packs and that alone decides equality and hashing.
 */
package app.home.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.model.GroupBuyingDetailPageParams
import java.io.Serializable

class QrCodeScanToGroupBuyingDetailDirections(val groupBuyingDetail: GroupBuyingDetailPageParams) : NavDirections {
    /**
     * Fixed resource ID of the navigation action that this direction triggers.
     */
    override val actionId: Int = 2131296438

    override val arguments: Bundle
        get() {
            // A new Bundle is built each time arguments is read.
            val bundle = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable; a type implementing neither makes reading arguments throw.
            when {
                Parcelable::class.java.isAssignableFrom(GroupBuyingDetailPageParams::class.java) ->
                    bundle.putParcelable("groupBuyingDetail", this.groupBuyingDetail as Parcelable)
                Serializable::class.java.isAssignableFrom(GroupBuyingDetailPageParams::class.java) ->
                    bundle.putSerializable("groupBuyingDetail", this.groupBuyingDetail as Serializable)
                else -> throw UnsupportedOperationException(GroupBuyingDetailPageParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QrCodeScanToGroupBuyingDetailDirections) {
            return false
        }
        return groupBuyingDetail == other.groupBuyingDetail
    }

    override fun hashCode(): Int = groupBuyingDetail.hashCode()

    override fun toString(): String =
        "ActionQrCodeScanFragmentToGroupBuyingDetailFragment(groupBuyingDetail=$groupBuyingDetail)"

}
