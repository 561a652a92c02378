package spans

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/** Builds one line of text from pieces, each with its own size and colour. */
object SpanUtils {
    @JvmStatic
    fun builder(context: Context): Builder = Builder(context)

    class Builder(private val context: Context) {
        private val text = SpannableStringBuilder()

        /** Appends [piece] drawn at the size of the dimension [sizeRes] in [color]. */
        fun append(sizeRes: Int, color: Int, piece: CharSequence): Builder {
            val start = text.length
            text.append(piece)
            val size = context.resources.getDimensionPixelSize(sizeRes)
            text.setSpan(AbsoluteSizeSpan(size), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(color), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        fun build(): CharSequence = text
    }
}
