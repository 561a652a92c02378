package app.repository

import android.content.Context
import androidx.lifecycle.LiveData
import api.Authenticator2
import api.HumanVerifyRequiredException
import api.NotLoginError
import api.UserAuthApi
import app.data.LocalUserDataSource
import com.galtario.ylb.model.BindWechatRequest
import com.galtario.ylb.model.ForgetPwdRequest
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.model.LoginResponse
import com.galtario.ylb.model.ProfileResponse
import com.galtario.ylb.model.RefreshTokenRequest
import com.galtario.ylb.model.SmsCodeCaptcha
import com.galtario.ylb.model.TokenInfo
import com.galtario.ylb.model.TraceId
import com.galtario.ylb.model.UserAuthRequest
import com.galtario.ylb.model.UserInfo
import com.galtario.ylb.model.UserLoginRequest
import com.galtario.ylb.model.UserRegisterRequest
import com.galtario.ylb.model.WechatLoginRequest

/**
 * Sign-in, register, WeChat, password reset and the held token. The token lives in
 * [tokenHolder] (what requests carry) and in [localUserDataSource] (what survives a restart).
 */
class AuthRepository(
    val userAuthApi: UserAuthApi,
    val tokenHolder: Authenticator2,
    val localUserDataSource: LocalUserDataSource,
    val userRepository: UserRepository,
) {
    val userInfoLiveData: LiveData<UserInfo> = userRepository.userInfo

    /**
     * The stored token, now also carried by requests; null when nobody is signed in.
     */
    suspend fun localToken(context: Context): TokenInfo? =
        localUserDataSource.tokenInfo()?.also { tokenHolder.tokenInfo = it }

    /**
     * The token is good when the profile loads with it.
     */
    suspend fun validateToken(traceId: TraceId): Result<ProfileResponse> =
        userRepository.fetchUserProfile(traceId)

    /**
     * Phone and password sign-in with the answered image captcha.
     */
    suspend fun login(phone: String, password: String, captcha: InputCaptcha): Result<LoginResponse> = runCatching {
        keep(userAuthApi.login(UserLoginRequest(phone, password, captcha.captKey, captcha.captCode)).data)
    }

    /**
     * Registers the phone with the SMS code (username holds the typed code) and signs in.
     */
    suspend fun register(
        phone: String,
        username: String,
        confirmPassword: String,
        smsCodeCaptcha: SmsCodeCaptcha,
        password: String,
        InviteCode: String?,
        Source: String,
    ): Result<LoginResponse> = runCatching {
        keep(
            userAuthApi.register(
                UserRegisterRequest(
                    phone, password, confirmPassword, username, smsCodeCaptcha.smsKey, InviteCode, Source
                )
            ).data
        )
    }

    suspend fun loginByWechat(code: String): Result<LoginResponse> = runCatching {
        keep(userAuthApi.loginWithWechat(WechatLoginRequest(code)).data)
    }

    /**
     * Binds WeChat to the signed-in account; the value is the server's message.
     */
    suspend fun loginWithWechat(code: String): Result<String> = runCatching {
        userAuthApi.bindWechat(BindWechatRequest(code)).msg
    }

    /**
     * True when the server wants the human check answered before the held token is accepted.
     */
    suspend fun checkHumanVerify(traceId: TraceId): Boolean {
        val token = tokenHolder.tokenInfo?.token ?: return false
        return runCatching { userAuthApi.authenticate(UserAuthRequest(token)) }
            .exceptionOrNull() is HumanVerifyRequiredException
    }

    suspend fun resetPassword(request: ForgetPwdRequest): Result<String> = runCatching {
        userAuthApi.resetPassword(request).msg
    }

    suspend fun refreshToken(traceId: TraceId?, tokenInfo: TokenInfo?): Result<TokenInfo> = runCatching {
        val held = tokenInfo ?: tokenHolder.tokenInfo ?: throw NotLoginError("no token")
        keep(userAuthApi.refreshToken(RefreshTokenRequest(held.refreshToken)).data).tokenInfo!!
    }

    /**
     * Loads the stored token and, with one, the profile.
     */
    suspend fun loadUserData() {
        val tokenInfo = localUserDataSource.tokenInfo() ?: return
        tokenHolder.tokenInfo = tokenInfo
        userRepository.fetchUserProfile(TraceId.User.Init)
    }

    suspend fun restore(tokenInfo: TokenInfo) {
        tokenHolder.tokenInfo = tokenInfo
        localUserDataSource.saveTokenInfo(tokenInfo)
    }

    suspend fun logout(traceId: TraceId? = null): Result<Unit> {
        val result = runCatching { userAuthApi.logout() }.map { }
        tokenHolder.tokenInfo = null
        localUserDataSource.clear()
        return result
    }

    private suspend fun keep(response: LoginResponse?): LoginResponse {
        val tokenInfo = response?.tokenInfo ?: throw NotLoginError("no token in reply")
        tokenHolder.tokenInfo = tokenInfo
        localUserDataSource.saveTokenInfo(tokenInfo)
        response.userInfo?.let { localUserDataSource.saveUserId(it.userId) }
        return response
    }
}
