/*
 * Carries the coin amount string for the reward dialog and rebuilds it from a Bundle.
 */
package com.galtario.ylb.ui.fragment.user.welfare

import android.os.Bundle
import androidx.navigation.NavArgs

data class RewardAcceptDialogFragmentArgs(
    val coins: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardAcceptDialogFragmentArgs {
            bundle.setClassLoader(RewardAcceptDialogFragmentArgs::class.java.classLoader)
            // Two failures are kept apart: a present key holding null and an absent key both throw
            // IllegalArgumentException, each with its own message, so coins is never null.
            val coins = if (bundle.containsKey("coins")) {
                bundle.getString("coins")
                    ?: throw IllegalArgumentException("Argument \"coins\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"coins\" is missing and does not have an android:defaultValue")
            }
            return RewardAcceptDialogFragmentArgs(coins)
        }
    }
}
