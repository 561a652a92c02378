/*
 * Holds the welfare page's navigation arguments, read from a Bundle, with comeFromGame false when
 * absent.
 */
package com.galtario.ylb.ui.fragment.user.welfare

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelfareFragmentArgs(
    val comeFromGame: Boolean = false,
) : NavArgs {

    @Suppress("CanBeVal", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelfareFragmentArgs {
            bundle.setClassLoader(WelfareFragmentArgs::class.java.classLoader)
            // A bundle without the key gives false, the same as the constructor default.
            return WelfareFragmentArgs(
                comeFromGame = if (bundle.containsKey("comeFromGame"))
                    bundle.getBoolean("comeFromGame") else false,
            )
        }
    }
}
