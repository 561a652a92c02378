/*
 * Turns the navigation bundle into the address list's arguments; needReturnResult falls back to
 * false when the key is absent, so by default the list opens addresses for editing.
 */
package com.galtario.ylb.ui.fragment.user.address

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressListFragmentArgs(val needReturnResult: Boolean = false):NavArgs{
    companion object{
        @JvmStatic
        fun fromBundle(bundle:Bundle):AddressListFragmentArgs{
            bundle.setClassLoader(AddressListFragmentArgs::class.java.classLoader)
            return AddressListFragmentArgs(
                if (bundle.containsKey("needReturnResult"))bundle.getBoolean("needReturnResult")
                else false
            )
        }
    }
}
