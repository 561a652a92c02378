/*
 * Login event wrapping the Throwable from a failed submit.
 */
package app.login2

data class SubmitFailedEventAlt(val error: Throwable) : LoginEvent {
    override fun toString(): String = "SubmitFailed(error=$error)"
}
