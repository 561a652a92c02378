/*
 * Describes navigation from the home screen to a notice dialog, putting the Notice into the
 * argument bundle under the key notice. Equality and hashing follow the Notice's own equals and
 * hashCode.
 */
package app.home.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.model.Notice
import java.io.Serializable

/**
 * Navigation action from the home screen to the notice dialog, carrying the notice.
 */
internal class ActionHomeToNoticeDialog(
    val notice: Notice,
) : NavDirections {
    override val actionId: Int = 2131296385

    override val arguments: Bundle
        get() = Bundle().apply {
            // The check runs on every read of arguments and tests the Notice class, not the
            // instance. Parcelable wins when both interfaces apply, and a class implementing
            // neither makes the read throw instead of producing a bundle without the notice.
            if (Parcelable::class.java.isAssignableFrom(Notice::class.java)) {
                putParcelable("notice", this@ActionHomeToNoticeDialog.notice as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Notice::class.java)) {
                putSerializable("notice", this@ActionHomeToNoticeDialog.notice as Serializable)
            } else {
                throw UnsupportedOperationException(Notice::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToNoticeDialog) return false
        return notice == other.notice
    }

    override fun hashCode(): Int {
        var result = notice.hashCode()
        return result
    }

    override fun toString(): String = "ActionHomeFragmentToNoticeDialogFragment(notice=$notice)"
}
