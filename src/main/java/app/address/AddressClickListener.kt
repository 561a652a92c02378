/*
 * Click handler for the address list: action code 0 opens the add-address screen with no address,
 * and any other code calls the fragment's setAddressById with null.
 */
package app.address

import android.view.View
import com.galtario.ylb.ui.fragment.user.address.AddressListFragment

class AddressClickListener(private val fragment: AddressListFragment, private val listener: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (listener) {
            // Action 0 opens the add-address screen
            0 -> fragment.navigateTo(AddAddressNavDirections(null))
            else -> fragment.setAddressById(
                null
            )
        }
    }
}
