/*
 * Holds the current login token and stamps each outgoing request with it and fixed client headers.
 * When a token is set, the JSON body's "code" field is read, and a login-expired code becomes a
 * 401 status. Reading the body consumes it, so the response is rebuilt around a copy.
 */
package app.auth2

import api.Authenticator2
import api.LoginExpired
import api.ThirdSdkService
import com.galtario.ylb.model.TokenInfo
import constants.AppConstantsHolder
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class TokenInterceptor(private val thirdSdkService: ThirdSdkService) : Authenticator2,
    Interceptor {

    override var tokenInfo: TokenInfo? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val token = tokenInfo
        if (token != null) {
            requestBuilder.header("Authorization", token.token)
        }

        requestBuilder.header("App-Code", "APP_CODE_PLACEHOLDER")
        requestBuilder.header("Channel", "store")
        requestBuilder.header("Version", "1")
        requestBuilder.header("OS-Type", "android")

        requestBuilder.header("Unique-Key", thirdSdkService.cacheKey)
        val response: Response = chain.proceed(requestBuilder.build())
        // The holder is checked again after the call; with no token held, the response is passed
        // back unread.
        if (tokenInfo == null) {
            return response
        }

        // An error while reading the body is rethrown to the caller.
        return run {
            val body = response.body ?: return response
            val mediaType = body.contentType()
            // string() consumes the body, so a new body with the same media type is built from the
            // text.
            val bodyString = body.string()
            val rspBuilder = response.newBuilder().body(bodyString.toResponseBody(mediaType))
            // A body that is not JSON or has no integer "code", such as {"msg":"ok"}, returns the
            // rebuilt response with its original status.
            val code = runCatching { JSONObject(bodyString).getInt("code") }.getOrElse { return rspBuilder.build() }
            // A login-expired code is turned into a 401 response
            when (AppConstantsHolder.fromCode(code, null)) {
                is LoginExpired -> {
                    // OkHttp hands 401 responses to its Authenticator, so this status can start a
                    // token refresh.
                    rspBuilder.code(HttpURLConnection.HTTP_UNAUTHORIZED).build()
                }

                else -> rspBuilder.build()
            }
        }
    }
}
