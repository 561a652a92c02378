package spans

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * Builds a text from parts, each with its own text size (a dimen resource) and colour.
 */
object SpanUtils {
    fun builder(context: Context): Builder = Builder(context)

    class Builder(private val context: Context) {
        private val text = SpannableStringBuilder()

        fun append(textSizeRes: Int, color: Int, part: String): Builder {
            val start = text.length
            text.append(part)
            val size = context.resources.getDimensionPixelSize(textSizeRes)
            text.setSpan(AbsoluteSizeSpan(size), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(color), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        fun build(): CharSequence = text
    }
}
