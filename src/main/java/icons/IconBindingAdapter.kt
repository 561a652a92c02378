package icons

import android.widget.ImageView

/** Binds the fixed icons that layouts show without a variable. */
object IconBindingAdapter {
    /**
     * Shows the app's own icon.
     */
    @JvmStatic
    fun bindIcon(view: ImageView) {
        view.setImageDrawable(view.context.packageManager.getApplicationIcon(view.context.applicationInfo))
    }
}
