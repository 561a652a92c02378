package gameui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.model.TransferGbnParams
import com.galtario.ylb.ui.fragment.game.GbnFriendsFragment
import gamedirections.TransferGbnDirection

/**
 * Clicks of the friends page: 0 goes back, 1 opens the transfer page for the user code typed in;
 * that page loads the user.
 */
class FriendsClickListener(private val fragment: GbnFriendsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> {
                val userCode = fragment.viewModel.giveTarget.get()
                if (!userCode.isNullOrEmpty()) {
                    fragment.navigateTo(TransferGbnDirection(TransferGbnParams(userCode, null, null)))
                }
            }
        }
    }
}
