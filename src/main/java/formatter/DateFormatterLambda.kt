package formatter

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

/**
 * Wheel texts of a date picker. Kind 1, the one the date picker uses, writes each value with its
 * unit: 2024年, 01月, 05日.
 */
class DateFormatterLambda(val kind: Int) : DateFormatter {
    override fun formatYear(year: Int): String = "${year}年"

    override fun formatMonth(month: Int): String = "${month.toString().padStart(2, '0')}月"

    override fun formatDay(day: Int): String = "${day.toString().padStart(2, '0')}日"
}
