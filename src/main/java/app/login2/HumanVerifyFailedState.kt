/*
 * Wechat result reporting a failed human verification, with its message text.
 */
package app.login2

data class HumanVerifyFailedState(val msg: String) : WechatResult() {
    override fun toString(): String = "HumanVerifyFailed(msg=$msg)"
}
