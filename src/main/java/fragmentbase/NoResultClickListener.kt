package fragmentbase

import android.view.View
import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment

/**
 * Handles one AlertDialog button (0 positive, 1 negative, 2 neutral): the positive button runs the
 * dialog's onDismissHook first, the others confirm a result dialog without a value; every button then
 * closes the dialog.
 */
class NoResultClickListener(
    private val fragment: NoResultDialogFragment,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (which == 0) {
            fragment.onDismissHook()
        } else {
            (fragment as? ResultDialog)?.confirmResult()
        }
        fragment.dismiss()
    }
}
