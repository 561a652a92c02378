/*
 * Retrofit service that posts a SignInDoingRequest; the reply carries Unit, so only the
 * ServiceResponse wrapper is usable.
 */
package api

import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.SignInDoingRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface SignInApi {
    // 签到相关接口
    @POST("shop/v1/gain_gold/signin_doing")
    suspend fun signIn(@Body signInDoingRequest: SignInDoingRequest): ServiceResponse<Unit>
}
