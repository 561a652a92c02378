package gameui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.ui.fragment.game.GbnFriendsFragment

/**
 * Clicks of the friends page: 0 goes back, 1 finds the user of the code typed in (a tap on the
 * user found opens the transfer page).
 */
class FriendsClickListener(private val fragment: GbnFriendsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.viewModel.refresh()
        }
    }
}
