/*
 * Holds the dialog's single navigation argument, isForce, and rebuilds it from a Bundle. It falls
 * back to false when the key is absent, so an empty bundle gives a non-forced result.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewReleaseDialogFragmentArgs(
    val isForce: Boolean = false
) : NavArgs {

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): NewReleaseDialogFragmentArgs {
            bundle.classLoader = NewReleaseDialogFragmentArgs::class.java.classLoader
            val isForce: Boolean
            if (bundle.containsKey("isForce")) {
                isForce = bundle.getBoolean("isForce")
            } else {
                isForce = false
            }
            return NewReleaseDialogFragmentArgs(isForce)
        }
    }
}
