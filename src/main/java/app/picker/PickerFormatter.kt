package app.picker

/**
 * Formats a picker item's number for display.
 */
interface PickerFormatter {
    fun format(value: Int?): String
}
