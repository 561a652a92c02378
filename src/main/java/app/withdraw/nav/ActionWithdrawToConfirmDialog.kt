package app.withdraw.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.vm.user.withdraw.ConfirmWithdrawUiSate

/**
 * Navigation directions that carry the withdrawal to confirm to the confirm dialog under the bundle key "state".
 */
data class ActionWithdrawToConfirmDialog(val state: ConfirmWithdrawUiSate) : NavDirections {
    override val actionId: Int = R.id.action_withdrawFragment_to_confirmDialogFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("state", state) }
}
