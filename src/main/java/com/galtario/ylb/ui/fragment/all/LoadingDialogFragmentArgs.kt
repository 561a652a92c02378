/*
 * Parses the required, non-null loadingContent String for LoadingDialogFragment from a Bundle,
 * throwing IllegalArgumentException when the key is absent or holds null.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dispatch.BundleArgsChecker

data class LoadingDialogFragmentArgs(
    val loadingContent: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoadingDialogFragmentArgs {
            if (!BundleArgsChecker.hasArgument(bundle, "bundle", LoadingDialogFragmentArgs::class.java, "loadingContent")) {
                throw IllegalArgumentException("Required argument \"loadingContent\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for a stored null and for a value of another type, so
            // this throw covers either case after the presence check.
            val loadingContent = bundle.getString("loadingContent") ?: throw IllegalArgumentException("Argument \"loadingContent\" is marked as non-null but was passed a null value.")
            return LoadingDialogFragmentArgs(loadingContent)
        }
    }
}
