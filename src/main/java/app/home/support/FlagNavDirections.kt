package app.home.support

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

/**
 * Navigation action from the personal card to the user's records page; [flag] is passed under
 * "flag" (false for the collection, true for the transaction history).
 */
internal data class FlagNavDirections(val flag: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_user_flag_records

    override val arguments: Bundle get() = Bundle().apply { putBoolean("flag", flag) }
}
