package api

/**
 * WeChat sign-in as the screens ask for it; implemented by app.support.WechatAuthService.
 */
interface WeChatService {
    /**
     * Sends the authorization request; the value is the message to show to the user.
     */
    fun requestWechatLogin(): Result<String>
}
