package app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view of the invite QR dialog whose text is given through setContentText.
 */
class ContentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setContentText(content: CharSequence?) {
        text = content
    }
}
