/*
 * Wechat result for a user who is not registered, keeping the authorization code.
 */
package app.login2

data class NotRegisteredState(val authCode: String) : WechatResult() {
    override fun toString(): String = "NotRegister(authCode=$authCode)"
}
