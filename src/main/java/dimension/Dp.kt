package dimension

import android.content.Context
import android.util.TypedValue

/**
 * [value] dp in whole pixels for this context's display.
 */
fun Context.dp(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
