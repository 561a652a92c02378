package format

/**
 * Short count text: below 10000 the number itself, from 10000 on in units of ten thousand with one decimal
 * ("1.5w"), dropping a trailing ".0".
 */
class CountFormatter {
    fun format(count: Long): String {
        if (count < 10000L) return count.toString()
        val tenths = count / 1000L
        val whole = tenths / 10L
        val decimal = tenths % 10L
        return if (decimal == 0L) "${whole}w" else "$whole.${decimal}w"
    }
}
