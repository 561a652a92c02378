/*
 * Handles clicks on the menu dialog. Action 0 navigates from the menu to the withdraw record
 * screen through the navigation controller.
 */
package app.withdraw.nav

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.user.withdraw.MenuDialogFragment

class MenuClickListener(
    private val menuFragment: MenuDialogFragment,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickAction) {
            0 -> {
                val action = ActionOnlyNavDirections(R.id.action_menu_dialog_fragment_to_withdrawRecord)
                menuFragment.findNavController().navigate(action)
            }
            else -> {
                // Any value other than 0, negatives included, only dismisses the dialog and does
                // no navigation.
                menuFragment.dismiss()
            }
        }
    }
}
