/*
 * Login event asking for human verification, carrying the possibly null login input.
 */
package app.login2

data class HumanVerifyState(val state: LoginInput?) : LoginEvent {
    override fun toString(): String = "HumanVerify(state=$state)"
}
