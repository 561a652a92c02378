/*
 * Catch-all error pairing the message with a numeric code; equality compares both.
 */
package api

data class UnknownApiError(override val message: String, val code: Int) : AuthException() {
    override fun toString(): String = "Unknown(msg=$message, code=$code)"
}
