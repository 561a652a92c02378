package app.ui.dialog2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import api.NetworkError
import com.galtario.ylb.R
import fragmentbase.ResultDialog

object AppUtils {
    /**
     * The text to show for an error: a fixed text for network failures, else the error's own
     * message (null when it has none).
     */
    fun getErrorMessage(e: Throwable, context: Context): String? =
        if (e is NetworkError) context.getString(R.string.request_error_if) else e.message

    /**
     * Reports result to the dialog's parent fragment manager under dialog.requestKey: "result" is
     * true and "data" holds the value (null when there is none).
     */
    fun setDialogResult(fragment: DialogFragment, dialog: ResultDialog, result: Parcelable?) {
        fragment.setFragmentResult(dialog.requestKey, bundleOf("result" to true, "data" to result))
    }

    /**
     * Closes the dialog at once, then reports result as setDialogResult does, so a page that the
     * caller opens on the result is not closed with the dialog.
     */
    fun sendResult(fragment: DialogFragment, dialog: ResultDialog, result: Parcelable?) {
        val manager = fragment.parentFragmentManager
        fragment.dismissNow()
        manager.setFragmentResult(dialog.requestKey, bundleOf("result" to true, "data" to result))
    }

    fun getColorCompat(resId: Int, context: Context): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun setStartDrawable(view: TextView, drawable: Drawable?) {
        val drawables = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
    }

    @JvmStatic
    fun setEndDrawable(view: TextView, drawable: Drawable?) {
        val drawables = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
    }

    /**
     * Sets the start drawable with a gap of a quarter of the text size between it and the text.
     */
    @JvmStatic
    fun setStartDrawableWithPadding(view: TextView, drawable: Drawable?) {
        setStartDrawable(view, drawable)
        view.compoundDrawablePadding = (view.textSize / 4).toInt()
    }

    @JvmStatic
    fun setEndDrawableWithPadding(view: TextView, drawable: Drawable?) {
        setEndDrawable(view, drawable)
        view.compoundDrawablePadding = (view.textSize / 4).toInt()
    }

    /**
     * Sets the start drawable scaled to the height of the text.
     */
    @JvmStatic
    fun setStartDrawableWithSize(view: TextView, drawable: Drawable?) {
        val size = view.textSize.toInt()
        drawable?.setBounds(0, 0, size, size)
        val drawables = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3])
    }
}
