package app.telemetry

/**
 * A flag word of the device check; 0 means nothing was found.
 */
data class HexValue(val value: Int) {
    override fun toString(): String = Integer.toHexString(value)
}
