package app.auth2

import api.AuthException
import api.Authenticator2
import api.UserAuthApi
import com.galtario.ylb.model.LoginResponse
import com.galtario.ylb.model.RefreshTokenRequest
import com.galtario.ylb.model.TokenInfo
import app.data.LocalUserDataSource
import retrofit2.Retrofit
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(retrofit: Retrofit, tokenHolder: Authenticator2, localUserDataSource: LocalUserDataSource) :
    Authenticator {
    private val tokenHolder: Authenticator2
    private val retrofit: Retrofit

    private val localUserDataSource: LocalUserDataSource

    private val apiLazy = lazy {
        retrofit.create(UserAuthApi::class.java)
    }

    init {
        this.tokenHolder = tokenHolder
        this.retrofit = retrofit
        this.localUserDataSource = localUserDataSource
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request

        // 如果不是第一次退回就停止
        if (response.priorResponse != null) {
            return null
        }
        // With no stored token there is nothing to refresh, so returning null hands the 401 back
        // to the caller.
        // Refreshes run one at a time; a request sent with an older token is retried with the current one.
        // The token sent is on the network request: TokenInterceptor adds it below the user request.
        val sent = response.networkResponse?.request?.header("Authorization")
        val result = synchronized(this) {
            val tokenInfo = tokenHolder.tokenInfo ?: return null
            val current: String? = tokenInfo.token
            if (current != null && current != sent) {
                return request.newBuilder().header("Authorization", current).build()
            }

            // authenticate is a blocking OkHttp callback, so the suspend refresh call blocks this
            // thread until it finishes.
            runBlocking {
                val api = apiLazy.value
                runCatching {
                    val refreshTokenResponse: LoginResponse? = api.refreshToken(
                        RefreshTokenRequest(
                            tokenInfo.refreshToken
                        )
                    ).data
                    val refreshed: TokenInfo? = refreshTokenResponse?.tokenInfo
                    // Only a non-null refreshed token replaces the held one and is saved locally.
                    if (refreshed != null) {
                        tokenHolder.tokenInfo = refreshed
                        localUserDataSource.saveTokenInfo(refreshed)
                    }
                    refreshed
                }
            }
        }
        val exception = result.exceptionOrNull()
        // Any failure other than AuthException resends the original request unchanged.
        if (exception != null && exception !is AuthException) {
            return request
        }
        // The retried request's 401 carries a priorResponse, so a second 401 stops at the
        // check above.
        val new: String? = result.getOrNull()?.token
        return if (new != null) {
            val builder = request.newBuilder()
            builder.header("Authorization", new)
            builder.build()
        } else null
    }
}
