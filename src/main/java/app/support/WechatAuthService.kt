package app.support

import android.app.Application
import com.galtario.ylb.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import api.WeChatService

class WechatAuthService(
    val app: Application,
    val errorService: ErrorService,
) : WeChatService {
    /**
     * Made by the WeChat SDK and registered under the app id when the service is created.
     */
    var wxApi: IWXAPI? = WXAPIFactory.createWXAPI(app, app.getString(R.string.wechat_app_id), true).apply {
        registerApp(app.getString(R.string.wechat_app_id))
    }

    val thumbnailSize = 150

    /**
     * Returns the WeChat API, reporting an error when the SDK was not initialized.
     */
    @JvmName("getWxApiOrReport")
    fun getWxApi() : IWXAPI? {
        if (wxApi == null) {
            errorService.printError(IllegalStateException("微信SDK初始化失败"))
        }
        return wxApi
    }

    /**
     * Sends a WeChat login request and returns the message to show to the user.
     */
    override fun requestWechatLogin() : Result<String> = kotlin.runCatching {
        // A null API gives the wechat_api_exception message. Any thrown exception becomes a failed
        // Result.
        getWxApi()?.run {
            // No request is sent when WeChat is not installed.
            if (!isWXAppInstalled) {
                return@run app.getString(R.string.please_install_wechat)
            }
            val request = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "wechat_login"
            }
            sendReq(request)
            app.getString(R.string.wait_for_authorization)
        } ?: app.getString(R.string.wechat_api_exception)
    }

    companion object {
        /**
         * Appends the current millis, so "abc" gives "abc1700000000000". A null input gives "null"
         * followed by the millis.
         */
        @JvmStatic
        fun appendTimestamp(string: String?): String = "$string${System.currentTimeMillis()}"
            ?: System.currentTimeMillis().toString()
    }
}
