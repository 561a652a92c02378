package drawables

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Binding adapter for a text view's compound drawables. */
object CompoundDrawableAdapter {
    /**
     * Sets the four relative drawables, each given one square size from the dimension [sizeRes].
     * [defaults] is the mask of the arguments the caller left at their defaults (null drawables).
     */
    @JvmStatic
    fun setCompoundDrawablesSized(
        view: TextView,
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        sizeRes: Int,
        bottom: Drawable?,
        defaults: Int,
    ) {
        val size = view.resources.getDimensionPixelSize(sizeRes)
        for (drawable in listOf(start, top, end, bottom)) drawable?.setBounds(0, 0, size, size)
        view.setCompoundDrawablesRelative(start, top, end, bottom)
    }
}
