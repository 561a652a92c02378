/*
 * Carries the notice dialog's single required argument and rebuilds it from a Bundle. fromBundle
 * throws IllegalArgumentException when the notice key is missing or holds null, and
 * UnsupportedOperationException when Notice is neither Parcelable nor Serializable.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galtario.ylb.model.Notice

data class NoticeDialogFragmentArgs(
    val notice: Notice
) : NavArgs {

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): NoticeDialogFragmentArgs {
            // The class loader is set before reading so that a parcelled Notice can be rebuilt
            // from the bundle.
            bundle.classLoader = NoticeDialogFragmentArgs::class.java.classLoader
            val notice : Notice?
            if (bundle.containsKey("notice")) {
                // This check depends only on the Notice class, so it gives the same answer on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(Notice::class.java) || java.io.Serializable::class.java.isAssignableFrom(Notice::class.java)) {
                    notice = bundle.get("notice") as Notice?
                } else {
                    throw java.lang.UnsupportedOperationException(Notice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (notice == null) {
                    throw IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notice\" is missing and does not have an android:defaultValue")
            }
            return NoticeDialogFragmentArgs(notice)
        }
    }
}
