/*
 * Carries the navigation from the address list to the add-address screen, packing an optional
 * Address into the destination's arguments bundle under the key "address"; a null address is
 * stored as is.
 */
package app.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.Address
import java.io.Serializable

data class AddAddressNavDirections(val address: Address?) : NavDirections {

    override val actionId = R.id.action_addressListFragment_to_addAddressFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // How the address is stored is chosen by checking the Address class at run time:
            // Parcelable first, then Serializable, otherwise the getter throws.
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                result.putParcelable("address", address as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                result.putSerializable("address", address as Serializable?)
            } else {
                throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String = "ActionAddressListFragmentToAddAddressFragment(address=$address)"
}
