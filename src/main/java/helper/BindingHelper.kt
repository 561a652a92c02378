package helper

import android.view.View
import com.galtario.ylb.R

/** Binding adapter: gives a page header its background. */
object BindingHelper {
    @JvmStatic
    fun setBgDrawable(view: View) {
        view.setBackgroundResource(R.drawable.bg_page_header)
    }
}
