/*
 * Retrofit service for account access: password login, registration, auth, WeChat login and
 * binding, password reset, token refresh and logout. Five calls return LoginResponse: login,
 * register, authenticate, refreshToken and loginWithWechat. Their replies can therefore share one
 * handling path. Bind, reset and logout return an untyped Any? payload.
 */
package api

import com.galtario.ylb.model.BindWechatRequest
import com.galtario.ylb.model.ForgetPwdRequest
import com.galtario.ylb.model.LoginResponse
import com.galtario.ylb.model.RefreshTokenRequest
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.UserAuthRequest
import com.galtario.ylb.model.UserLoginRequest
import com.galtario.ylb.model.UserRegisterRequest
import com.galtario.ylb.model.WechatLoginRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface UserAuthApi {
    @POST("shop/v1/user/login")
    suspend fun login(@Body req: UserLoginRequest): ServiceResponse<LoginResponse>

    @POST("shop/v1/user/reg")
    suspend fun register(@Body req: UserRegisterRequest): ServiceResponse<LoginResponse>

    @POST("shop/v1/user/auth")
    suspend fun authenticate(@Body req: UserAuthRequest): ServiceResponse<LoginResponse>

    @POST("shop/v1/user/wx_app_bind")
    suspend fun bindWechat(@Body req: BindWechatRequest): ServiceResponse<Any?>

    @POST("shop/v1/user/reset/pwd")
    suspend fun resetPassword(@Body req: ForgetPwdRequest): ServiceResponse<Any?>

    /**
     * Returns LoginResponse like login, so a refreshed session can be stored the same way as a new
     * one.
     */
    @POST("shop/v1/user/token/refresh")
    suspend fun refreshToken(@Body req: RefreshTokenRequest): ServiceResponse<LoginResponse>

    /**
     * Has no body parameter, so the POST is sent empty.
     */
    @POST("shop/v1/user/logout")
    suspend fun logout(): ServiceResponse<Any?>

    @POST("shop/v1/user/wx_app_login")
    suspend fun loginWithWechat(@Body req: WechatLoginRequest): ServiceResponse<LoginResponse>
}
