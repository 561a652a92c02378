/*
 * Describes a badge drawn from a Drawable, with its style, position, optional offset and text, a
 * cutout-clipping flag and an animation flag. Equality and hashing cover all seven properties, so
 * two badges with the same settings compare equal and can be used as keys.
 */
package app.badge

import android.graphics.drawable.Drawable
import app.offset.BadgeOffset

class DrawableBadge(
    override val drawable: Drawable,
    override val style: BadgeStyle,
    val position: Int,
    val offset: BadgeOffset?,
    val text: String?,
    val clipToCutout: Boolean,
    val animate: Boolean
) : Badge() {

    override fun equals(other: Any?) = this === other || other is DrawableBadge && drawable == other.drawable && style == other.style && position == other.position && offset == other.offset && text == other.text && clipToCutout == other.clipToCutout && animate == other.animate

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + position.hashCode()
        // A null offset or text adds 0, which keeps the hash consistent with equals treating two
        // nulls as equal.
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + clipToCutout.hashCode()
        result = 31 * result + animate.hashCode()
        return result
    }
}
