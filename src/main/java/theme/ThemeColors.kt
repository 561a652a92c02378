package theme

import android.content.Context
import android.util.TypedValue

/**
 * The colour the context's theme gives the attribute [attr].
 */
fun getAttrColor(attr: Int, context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}
