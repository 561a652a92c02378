/*
 * Navigation arguments for UserOrderFragment that hold the tab to select. `fromBundle` reads the
 * parcelable under "tab" and throws IllegalArgumentException when it is absent.
 */
package com.galtario.ylb.ui.fragment.user.order

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.AlibabaOrderTab

data class UserOrderFragmentArgs(val tab: AlibabaOrderTab): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserOrderFragmentArgs {
            val tab = requireNotNull(bundle.getParcelable<AlibabaOrderTab>("tab"))
            return UserOrderFragmentArgs(tab)
        }
    }
}
