/*
 * Navigation action from QR-code scanning to the transfer screen, with one user argument under the
 * key "user" that also defines equality, hash code and toString.
 */
package app.home.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.model.TransferGbnParams
import java.io.Serializable

class QrCodeScanToTransferGbnDirections(val user: TransferGbnParams) : NavDirections {
    override val actionId: Int = 2131296439

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Same order as the group-buying direction: Parcelable wins over Serializable, and a
            // type with neither raises UnsupportedOperationException when arguments is read.
            when {
                Parcelable::class.java.isAssignableFrom(TransferGbnParams::class.java) ->
                    bundle.putParcelable("user", this.user as Parcelable)
                Serializable::class.java.isAssignableFrom(TransferGbnParams::class.java) ->
                    bundle.putSerializable("user", this.user as Serializable)
                else -> throw UnsupportedOperationException(TransferGbnParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QrCodeScanToTransferGbnDirections) {
            return false
        }
        // Equal users make equal directions whatever the instance, which matches hashCode below.
        return user == other.user
    }

    override fun hashCode(): Int = user.hashCode()

    override fun toString(): String = "ActionQrCodeScanFragmentToTransferGbnFragment(user=$user)"

}
