/*
 * Joins two strings, and Kotlin's nullable plus writes a null side as "null".
 */
package app.text

object Strings {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
