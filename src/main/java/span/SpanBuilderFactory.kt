/*
 * Chained append calls add text to one SpannableStringBuilder. Each piece gets a colour span over
 * exactly its own range, plus a typeface span when its font loads. build hands back that same
 * builder.
 */
package span

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat

/**
 * Builds a text from pieces, each in its own font resource and colour.
 */
class SpanBuilderFactory private constructor(private val context: Context) {

    private val builder = SpannableStringBuilder()

    fun append(fontRes: Int, color: Int, text: CharSequence): SpanBuilderFactory {
        // Taking the length before and after the append gives the piece's range, e.g. "ab" after
        // "xyz" spans 3..5.
        val start = builder.length
        builder.append(text)
        val end = builder.length
        builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // When getFont returns null, the piece keeps only its colour.
        ResourcesCompat.getFont(context, fontRes)?.let { typeface ->
            builder.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun build(): CharSequence = builder

    companion object {
        fun create(context: Context): SpanBuilderFactory = SpanBuilderFactory(context)
    }
}
