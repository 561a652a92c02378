package app.repository

import android.os.SystemClock
import api.CaptchaApi
import com.galtario.ylb.model.HumanVerifyRequest
import com.galtario.ylb.model.ImageCaptcha
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.model.SendSmsCodeRequest
import com.galtario.ylb.model.SmsCodeCaptcha
import com.galtario.ylb.model.TraceId
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

/**
 * Image captcha, human check and SMS code; also the resend countdown.
 */
class CaptchaRepository(val captchaApi: CaptchaApi) {
    /** elapsedRealtimeNanos of the last SMS request; 0 before any. */
    var lastRequestNanos: Long = 0L

    suspend fun fetchCaptcha(traceId: TraceId?): Result<ImageCaptcha> = runCatching {
        captchaApi.getImageCaptcha().data!!
    }

    suspend fun verify(captcha: InputCaptcha): Result<Unit> = runCatching {
        captchaApi.verifyHuman(HumanVerifyRequest(captcha.captKey, captcha.captCode))
    }.map { }

    suspend fun verifyCaptcha(captKey: String, captCode: String, traceId: TraceId?): Result<Unit> =
        verify(InputCaptcha(captKey, captCode))

    suspend fun requestSmsCode(phone: String, captcha: InputCaptcha, traceId: TraceId): Result<SmsCodeCaptcha> =
        runCatching {
            captchaApi.sendSmsCode(SendSmsCodeRequest(phone, captcha.captKey, captcha.captCode), traceId).data!!
        }

    /**
     * Counts the seconds left until a new code may be asked for, once a second, down to 1.
     */
    suspend fun runCountdown(onTick: (Long) -> Unit) {
        val elapsed = TimeUnit.NANOSECONDS.toSeconds(SystemClock.elapsedRealtimeNanos() - lastRequestNanos)
        var remaining = COUNTDOWN_SECONDS - elapsed
        while (remaining > 0) {
            onTick(remaining)
            delay(1000)
            remaining--
        }
    }

    companion object {
        const val COUNTDOWN_SECONDS = 60L
    }
}
