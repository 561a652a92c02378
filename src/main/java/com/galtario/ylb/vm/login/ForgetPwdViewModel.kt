/*
 * Drives the forgot-password page. submit requests an SMS code and starts a countdown that locks
 * sending, while verify checks the fields before retrySubmit calls the password reset. Every step
 * and result goes out through state as an ImageCaptchaEvent, and resetState returns it to the idle
 * constant.
 */
package com.galtario.ylb.vm.login

import android.app.Application
import android.os.SystemClock
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login2.CaptchaEventValidateFailed
import app.login2.ConstantCaptchaEvent
import app.login2.CountdownEvent
import app.login2.ImageCaptchaEvent
import app.login2.ImageCaptchaRequestAlt
import app.login2.SubmitFailedEvent
import app.repository.AuthRepository
import app.repository.CaptchaRepository
import com.galtario.ylb.R
import com.galtario.ylb.model.ForgetPwdRequest
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.model.SmsCodeCaptcha
import com.galtario.ylb.model.TraceId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 忘记密码页 ViewModel。
 */
class ForgetPwdViewModel(
    app: Application,
    val authRepository: AuthRepository,
    val captchaRepository: CaptchaRepository
) : AndroidViewModel(app) {

    val phone = ObservableField<String>()
    val smsCode = ObservableField<String>()
    val password = ObservableField<String>()
    val confirmPassword = ObservableField<String>()

    // 页面状态：表单校验错误、提交中、结果
    val state = MutableStateFlow<ImageCaptchaEvent>(ConstantCaptchaEvent.INSTANCE)

    // 验证码数据
    val smsCodeCaptcha = MutableLiveData<SmsCodeCaptcha>()
    /**
     * Label of the send button, either the localized prompt when idle or the remaining count while
     * the countdown runs.
     */
    val sendCodeText = MutableLiveData<String>()
    /**
     * Anything but true makes submit refuse to send.
     */
    val canSendCode = MutableLiveData<Boolean>()

    init {
        sendCodeText.value = app.getString(R.string.login_password_get_captcha)
        canSendCode.value = true
    }

    fun resetState() {
        state.update { ConstantCaptchaEvent.INSTANCE }
    }

    /**
     * 发送验证码。
     */
    suspend fun sendSmsCode(request: ImageCaptchaRequestAlt, captcha: InputCaptcha): Result<Unit> =
        submit(request, captcha)

    /**
     * The countdown is launched in its own coroutine, so it runs whether the SMS request then
     * succeeds or fails.
     */
    @JvmName("submit")
    suspend fun submit(request: ImageCaptchaRequestAlt, captcha: InputCaptcha): Result<Unit> {
        // This guard stops a second send while a countdown is still running.
        if (canSendCode.value != true) {
            return Result.failure(IllegalStateException("请稍后再试"))
        }
        captchaRepository.lastRequestNanos = SystemClock.elapsedRealtimeNanos()
        viewModelScope.launch { requestCode() }
        // On success the captcha data is kept: verify requires it to be present and retrySubmit
        // sends its smsKey. The caller gets only success or the failure.
        return captchaRepository.requestSmsCode(
            phone = request.phone,
            captcha = captcha,
            traceId = TraceId.ForgetPwd.SendSmsCode
        ).onSuccess { smsCodeCaptcha.value = it }
            .map { Unit }
    }

    /**
     * 校验表单，通过后提交重置密码。
     */
    suspend fun verify() {
        // Checks run in order and stop at the first empty field, so only one error shows at a
        // time; for example, an empty phone and an empty password report only R.string.fail_phone.
        val phoneVal = phone.get()
        if (phoneVal.isNullOrEmpty()) {
            state.update { CaptchaEventValidateFailed(R.string.fail_phone) }
            return
        }
        // A code must have been requested successfully in this view model before the form can
        // pass.
        if (smsCodeCaptcha.value == null) {
            state.update { CaptchaEventValidateFailed(R.string.code_not_sent) }
            return
        }
        if (smsCode.get().isNullOrEmpty()) {
            state.update { CaptchaEventValidateFailed(R.string.auth_register_captcha_required) }
            return
        }
        if (password.get().isNullOrEmpty()) {
            state.update { CaptchaEventValidateFailed(R.string.auth_register_password_required) }
            return
        }
        // Only emptiness is checked here; the two passwords are not compared with each other.
        if (confirmPassword.get().isNullOrEmpty()) {
            state.update { CaptchaEventValidateFailed(R.string.auth_register_confirm_password_required) }
            return
        }
        retrySubmit()
    }

    /**
     * 提交重置密码。
     */
    suspend fun retrySubmit() {
        // INSTANCE2 marks the reset as running; retrySubmit skips the checks and sends the fields
        // as they are at this moment.
        state.update { ConstantCaptchaEvent.INSTANCE2 }
        val timestamp = System.currentTimeMillis()
        // Null fields, and a missing smsKey, go out as empty strings.
        authRepository.resetPassword(
            ForgetPwdRequest(
                phone = phone.get().orEmpty(),
                smsCode = smsCode.get().orEmpty(),
                smsKey = smsCodeCaptcha.value?.smsKey.orEmpty(),
                password = password.get().orEmpty(),
                confirmPassword = confirmPassword.get().orEmpty()
            )
        ).onSuccess {
            // The event carries the elapsed milliseconds, so a reply arriving 350 ms after the
            // timestamp gives CountdownEvent(350).
            state.update { CountdownEvent(System.currentTimeMillis() - timestamp) }
        }.onFailure { error ->
            state.update { SubmitFailedEvent(error) }
        }
    }

    /**
     * 倒计时。
     */
    suspend fun startCountdown() {
        // This runs the countdown in the caller's coroutine, with no SMS send and no check of
        // canSendCode.
        requestCode()
    }

    /**
     * Locks sending, shows each remaining value on the button, then restores the prompt and
     * unlocks; because it sets LiveData values, it must run on the main thread.
     */
    suspend fun requestCode() {
        canSendCode.value = false
        captchaRepository.runCountdown { remaining -> sendCodeText.value = remaining.toString() }
        canSendCode.value = true
        sendCodeText.value = getApplication<Application>().getString(R.string.login_password_get_captcha)
    }
}
