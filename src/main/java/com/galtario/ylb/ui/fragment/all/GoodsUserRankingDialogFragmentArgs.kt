/*
 * Parses the required Long pkId navigation argument from a Bundle and throws
 * IllegalArgumentException when BundleArgsChecker reports it absent.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dispatch.BundleArgsChecker

data class GoodsUserRankingDialogFragmentArgs(
    val pkId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsUserRankingDialogFragmentArgs {
            if (!BundleArgsChecker.hasArgument(bundle, "bundle", GoodsUserRankingDialogFragmentArgs::class.java, "pkId")) {
                throw IllegalArgumentException("Required argument \"pkId\" is missing and does not have an android:defaultValue")
            }
            // No null check is needed here because getLong returns a primitive and presence was
            // already checked above.
            val pkId = bundle.getLong("pkId")
            return GoodsUserRankingDialogFragmentArgs(pkId)
        }
    }
}
