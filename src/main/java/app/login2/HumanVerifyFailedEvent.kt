/*
 * Login event reporting a failed human verification, with its message text.
 */
package app.login2

data class HumanVerifyFailedEvent(val msg: String) : LoginEvent {
    override fun toString(): String = "HumanVerifyFailed(msg=$msg)"
}
