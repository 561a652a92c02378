/*
 * Login event for a successful submit, with a time and a nullable isBindWechat flag.
 */
package app.login2

data class SubmitSuccessEvent(val time: Long, val isBindWechat: Int?) : LoginEvent {
    override fun toString(): String = "SubmitSuccess(time=$time, isBindWechat=$isBindWechat)"
}
