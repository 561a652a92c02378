package app.badge

import android.graphics.drawable.Drawable

/**
 * A badge drawn over a view: its picture and its style.
 */
abstract class Badge {
    abstract val drawable: Drawable
    abstract val style: BadgeStyle
}
