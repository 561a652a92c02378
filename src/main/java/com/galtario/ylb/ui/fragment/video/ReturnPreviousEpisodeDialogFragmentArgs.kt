/*
 * Holds the one navigation argument of the return-previous-episode dialog and rebuilds it from an
 * argument Bundle.
 */
package com.galtario.ylb.ui.fragment.video

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReturnPreviousEpisodeDialogFragmentArgs(
    val contextStr: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnPreviousEpisodeDialogFragmentArgs {
            // Points the bundle at this class's class loader before any value is read.
            bundle.classLoader = ReturnPreviousEpisodeDialogFragmentArgs::class.java.classLoader
            val __contextStr: String?
            if (bundle.containsKey("contextStr")) {
                __contextStr = bundle.getString("contextStr")
                if (__contextStr == null) {
                    throw IllegalArgumentException("Argument \"contextStr\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contextStr\" is missing and does not have an android:defaultValue")
            }
            return ReturnPreviousEpisodeDialogFragmentArgs(__contextStr)
        }
    }
}
