/*
 * Typed holder for the optional "coin_key" argument: fromBundle uses the bundle's string when the
 * key is present and falls back to "gold" when it is absent.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import android.os.Bundle
import androidx.navigation.NavArgs

data class WithdrawFragmentArgs(
    val coinKey: String="gold"
) : NavArgs {

    companion object {
        private const val KEY_COIN_KEY = "coin_key"

        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawFragmentArgs {
            bundle.classLoader = WithdrawFragmentArgs::class.java.classLoader
            val __coinKey : String?
            if (bundle.containsKey(KEY_COIN_KEY)) {
                __coinKey = bundle.getString(KEY_COIN_KEY)
                // Throws IllegalArgumentException when the key exists but holds null; only an
                // absent key gets the "gold" default.
                requireNotNull(__coinKey) {
                    "Argument \"${KEY_COIN_KEY}\" is marked as non-null but was passed a null value."
                }
            } else {
                __coinKey = "gold"
            }
            return WithdrawFragmentArgs(__coinKey)
        }
    }
}
