/*
 * Wechat result wrapping the Throwable from a failed Wechat operation.
 */
package app.login2

data class WechatFailed(val error: Throwable) : WechatResult() {
    override fun toString(): String = "Failed(error=$error)"
}
