package countdown

/**
 * Told once a second by a [CountdownTicker].
 */
interface CountdownCallback {
    fun refreshCountdowns()
}
