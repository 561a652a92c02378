package gameui

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ext.delegateOf

/**
 * Click listener of the game pages' links and back and close buttons; [kind] picks the action on
 * [target].
 */
class GameClickListener(private val target: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Register guide link of the sign-in page: no guide page exists yet.
            14 -> target.delegateOf().showShortToast("敬请期待")
            // Toolbar back of the transfer page.
            15 -> target.findNavController().navigateUp()
            // Close of the sign-in pop-up and of the water receive log.
            else -> (target as DialogFragment).dismiss()
        }
    }
}
