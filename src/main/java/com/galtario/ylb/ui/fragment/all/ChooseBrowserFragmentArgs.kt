/*
 * Typed holder for the browser chooser's single required argument. fromBundle accepts a bundle
 * only if the "url" key is present and holds a non-null string; otherwise it throws
 * IllegalArgumentException.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChooseBrowserFragmentArgs(
    val url: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseBrowserFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(ChooseBrowserFragmentArgs::class.java.classLoader)
            // Checking containsKey first separates a missing key from a key that is present with a
            // null value, which the next line rejects with its own message.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            return ChooseBrowserFragmentArgs(url)
        }
    }
}
