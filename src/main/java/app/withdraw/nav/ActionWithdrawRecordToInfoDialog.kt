/*
 * Navigation action that opens the withdraw record info dialog and passes the record in a Bundle
 * under the key "record". A fresh Bundle is built on every read of arguments, and Parcelable is
 * tried before Serializable.
 */
package app.withdraw.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.vm.user.withdraw.WithdrawRecordUiState
import java.io.Serializable

data class ActionWithdrawRecordToInfoDialog(
    val record: WithdrawRecordUiState
) : NavDirections {
    override val actionId: Int = R.id.action_withdrawRecord_to_info_dialog

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // The test is on the declared class rather than the instance, so a record type
                // that implements both interfaces is always stored as Parcelable.
                Parcelable::class.java.isAssignableFrom(WithdrawRecordUiState::class.java) -> {
                    putParcelable("record", record as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(WithdrawRecordUiState::class.java) -> {
                    putSerializable("record", record as Serializable)
                }
                else -> {
                    // This is reached only when the record class implements neither interface, and
                    // it fails on the first read of arguments.
                    throw UnsupportedOperationException(
                        WithdrawRecordUiState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

    override fun toString(): String =
        "ActionWithdrawRecordFragmentToInfoDialogFragment(record=$record)"
}
