package icons

import android.widget.ImageView

/** Binding adapter: shows the app's own icon. */
object IconBindingAdapter {
    @JvmStatic
    fun bindIcon(view: ImageView) {
        view.setImageDrawable(view.context.applicationInfo.loadIcon(view.context.packageManager))
    }
}
