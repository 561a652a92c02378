package api

/**
 * Sign-in through WeChat: the request goes to the WeChat app, its answer comes back as an auth code.
 */
interface WeChatService {
    /** Sends the auth request; the value is the message to show. */
    fun requestWechatLogin(): Result<String>
}
