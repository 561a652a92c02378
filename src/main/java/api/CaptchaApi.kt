/*
 * Retrofit service for verification: fetching an image captcha, submitting a human check and
 * sending an SMS code.
 */
package api

import com.galtario.ylb.model.HumanVerifyRequest
import com.galtario.ylb.model.ImageCaptcha
import com.galtario.ylb.model.SendSmsCodeRequest
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.SmsCodeCaptcha
import com.galtario.ylb.model.TraceId
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag

interface CaptchaApi {
    // 验证码相关接口
    @POST("shop/v1/captcha/src")
    suspend fun getImageCaptcha(): ServiceResponse<ImageCaptcha>

    @POST("shop/v1/human/verify")
    suspend fun verifyHuman(@Body req: HumanVerifyRequest): ServiceResponse<Any?>

    @POST("shop/v1/sms_code/send")
    suspend fun sendSmsCode(
        @Body req: SendSmsCodeRequest,
        @Tag traceId: TraceId
    ): ServiceResponse<SmsCodeCaptcha>
}
