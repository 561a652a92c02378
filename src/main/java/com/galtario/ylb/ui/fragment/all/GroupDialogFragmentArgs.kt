/*
 * Parses the required, non-null imgUrl String argument for GroupDialogFragment from a Bundle.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dispatch.BundleArgsChecker

data class GroupDialogFragmentArgs(
    val imgUrl: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupDialogFragmentArgs {
            if (!BundleArgsChecker.hasArgument(bundle, "bundle", GroupDialogFragmentArgs::class.java, "imgUrl")) {
                throw IllegalArgumentException("Required argument \"imgUrl\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the presence check above, so this second
            // check rejects it separately with its own message.
            val imgUrl = bundle.getString("imgUrl") ?: throw IllegalArgumentException("Argument \"imgUrl\" is marked as non-null but was passed a null value.")
            return GroupDialogFragmentArgs(imgUrl)
        }
    }
}
