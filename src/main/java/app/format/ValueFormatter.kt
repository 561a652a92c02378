package app.format

/**
 * Formats a value for display.
 */
interface ValueFormatter {
    fun format(value: Any?): String
}
