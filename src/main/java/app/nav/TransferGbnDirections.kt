/*
 * Wraps TransferGbnParams as the navigation request for the transfer action, stored in the Bundle
 * under the key "user" even though the value is the params object. Equality, hash and toString use
 * only that value.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.TransferGbnParams
import java.io.Serializable

class TransferGbnDirections(
    val user: TransferGbnParams
) : NavDirections {
    override val actionId: Int = R.id.action_transfer_gbn

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a params type implementing both is
            // written with putParcelable. If it implements neither, reading arguments throws
            // instead of returning a partial Bundle.
            if (Parcelable::class.java.isAssignableFrom(TransferGbnParams::class.java)) {
                result.putParcelable("user", this.user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferGbnParams::class.java)) {
                result.putSerializable("user", this.user as Serializable)
            } else {
                throw UnsupportedOperationException(TransferGbnParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TransferGbnDirections) return false
        if (user != other.user) return false
        return true
    }

    override fun hashCode(): Int {
        return user.hashCode()
    }

    override fun toString(): String {
        return "ActionTransferGbn(user=$user)"
    }
}
