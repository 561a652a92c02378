/*
 * Builds the address editor's arguments from a navigation bundle; a missing "address" key and a
 * stored null both give a null address, which the editor treats as a new address.
 */
package com.galtario.ylb.ui.fragment.user.address

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.Address

data class EditAddressFragmentArgs(val address: Address?):NavArgs{
    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle):EditAddressFragmentArgs{
            bundle.setClassLoader(EditAddressFragmentArgs::class.java.classLoader)
            return EditAddressFragmentArgs(
                if (bundle.containsKey("address")){
                    bundle.getParcelable<Address>("address")
                } else null
            )
        }
    }
}
