/*
 * Not-logged-in error that holds the message; data-class equality compares the message.
 */
package api

data class NotLoginError(override val message: String): AuthException() {
    override fun toString(): String = "NotLogin(msg=$message)"
}
