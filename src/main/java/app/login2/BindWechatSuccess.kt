/*
 * Wechat result carrying the message returned by a successful Wechat login.
 */
package app.login2

data class BindWechatSuccess(val message: String) : WechatResult()
