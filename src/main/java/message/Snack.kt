package message

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar

/**
 * Shows message in a snackbar over the owner's view, with an action labelled actionText that
 * closes it; the snackbar view is tagged with tag. Nothing is shown when the owner has no view.
 */
fun showSnack(owner: LifecycleOwner, tag: String, message: String, @StringRes actionText: Int) {
    val view = (owner as? Fragment)?.view ?: return
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    snackbar.view.tag = tag
    snackbar.setAction(actionText) {}
    snackbar.show()
}
