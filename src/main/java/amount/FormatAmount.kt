package amount

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * An amount for display: below 10000 it is shown as given; from 10000 up in units of 万 with at
 * most two decimals, cut off ("12580" gives "1.25万"). Text that is not a number is shown as given.
 */
fun formatAmount(amount: String): String {
    val value = amount.toBigDecimalOrNull() ?: return amount
    if (value < BigDecimal(10000)) return amount
    return value.divide(BigDecimal(10000)).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万"
}
