/*
 * Wechat result for a user who allowed access, holding the authorization code.
 */
package app.login2

data class UserAllowedState(val authCode: String) : WechatResult() {
    override fun toString(): String = "UserAllowed(authCode=$authCode)"
}
