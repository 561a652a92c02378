package app.team.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.callbacks.UiCallback
import app.widget.FileChooserOwner
import com.galtario.ylb.ui.fragment.user.team.PayDepositFragment

/**
 * Clicks of the deposit page: 0 = toolbar back, 1 = pick the payment certificate image.
 */
class PayDepositClickListener(val fragment: PayDepositFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.findNavController().navigateUp()
            else -> {
                // The picked image is shown and the upload button armed by UiCallback case 28.
                val callback = UiCallback(fragment, 28)
                (fragment.requireActivity() as FileChooserOwner).fileChooser.chooseImage { callback(it) }
            }
        }
    }
}
