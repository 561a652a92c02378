/*
 * Turns the fragment's navigation Bundle into a typed argument holder that requires a non-null
 * searchData string.
 */
package com.galtario.ylb.ui.fragment.video

import android.os.Bundle
import androidx.navigation.NavArgs

data class TheatreMySearchFragmentArgs(
    val searchData: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TheatreMySearchFragmentArgs {
            // Sets the class loader so the bundle unparcels its values with this app's loader.
            bundle.classLoader = TheatreMySearchFragmentArgs::class.java.classLoader
            val __searchData : String?
            if (bundle.containsKey("searchData")) {
                __searchData = bundle.getString("searchData")
                if (__searchData == null) {
                    throw IllegalArgumentException("Argument \"searchData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchData\" is missing and does not have an android:defaultValue")
            }
            return TheatreMySearchFragmentArgs(__searchData)
        }
    }
}
