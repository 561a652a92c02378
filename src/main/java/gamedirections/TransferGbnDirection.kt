package gamedirections

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.TransferGbnParams

/**
 * Opens the transfer page for [user]; the page reads it back under "user".
 */
data class TransferGbnDirection(val user: TransferGbnParams) : NavDirections {
    override val actionId: Int = R.id.action_transfer_gbn

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("user", user) }
}
