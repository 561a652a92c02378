package app.defaults

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Initial values for screens that start without a user choice.
 */
object Defaults {
    /** The current month as "yyyy-MM", the period the income list opens on. */
    val incomePeriod: () -> String = { SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date()) }
}
