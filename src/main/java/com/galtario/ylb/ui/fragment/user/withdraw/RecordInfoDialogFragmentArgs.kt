/*
 * Reads the required "record" navigation argument from a Bundle into a typed holder. fromBundle
 * sets the class loader, checks that the record type can be stored in a bundle, then casts the
 * value. A missing key or a null value throws IllegalArgumentException, and a type that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galtario.ylb.vm.user.withdraw.WithdrawRecordUiState
import java.io.Serializable

data class RecordInfoDialogFragmentArgs(
    val record: WithdrawRecordUiState
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecordInfoDialogFragmentArgs {
            // Must come before get, so the bundle can rebuild the record with the app's classes
            // when it unparcels.
            bundle.classLoader = RecordInfoDialogFragmentArgs::class.java.classLoader
            val __record : WithdrawRecordUiState?
            if (bundle.containsKey("record")) {
                // Checked on the class at runtime each call; the else branch can only be reached
                // if the record type implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(WithdrawRecordUiState::class.java) ||
                        Serializable::class.java.isAssignableFrom(WithdrawRecordUiState::class.java)) {
                    // Cast to the nullable type so a stored null reaches the check below; a value
                    // of another type would throw ClassCastException here.
                    __record = bundle.get("record") as WithdrawRecordUiState?
                } else {
                    throw UnsupportedOperationException(WithdrawRecordUiState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__record == null) {
                    throw IllegalArgumentException("Argument \"record\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"record\" is missing and does not have an android:defaultValue")
            }
            return RecordInfoDialogFragmentArgs(__record)
        }
    }
}
