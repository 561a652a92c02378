/*
 * Holds the registration form as observable fields and runs the SMS-code and register flows.
 * sendSmsCode checks sendCodeEnabled, starts a countdown in viewModelScope that disables sending
 * and writes the remaining values to sendCodeText, and keeps the returned SMS captcha in
 * smsCodeCaptcha. register reads that stored captcha along with the fields, so a code must have
 * been sent successfully first. It then publishes a validation failure, or a pending state
 * followed by a timing or failure state, through uiState.
 */
package com.galtario.ylb.vm.login

import android.app.Application
import android.os.SystemClock
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galtario.ylb.R
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.model.SmsCodeCaptcha
import com.galtario.ylb.model.TraceId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.login2.CaptchaStateValidateFailed
import app.login2.ConstantCaptchaState
import app.login2.ImageCaptchaRequest
import app.login2.ImageCaptchaState
import app.login2.RequestTiming
import app.login2.SubmitFailedState
import app.repository.AuthRepository
import app.repository.CaptchaRepository

/**
 * 注册页 ViewModel。
 */
class RegisterViewModel(
    app: Application,
    val authRepository: AuthRepository,
    val captchaRepository: CaptchaRepository
) : AndroidViewModel(app) {

    /**
     * Two-way form fields; each starts null, and the register checks treat null the same as empty.
     */
    val phone = ObservableField<String>()
    val password = ObservableField<String>()
    val captchaCode = ObservableField<String>()
    val confirmPassword = ObservableField<String>()
    val inviteCode = ObservableField<String>()
    val agreed = ObservableField<Boolean>()

    // 页面状态：表单校验错误资源等
    val uiState = MutableStateFlow<ImageCaptchaState>(ConstantCaptchaState.INSTANCE)
    /**
     * Read-only view for observers; all writes go through uiState.
     */
    val uiStateStore: StateFlow<ImageCaptchaState> = uiState.asStateFlow()

    // 验证码数据
    val smsCodeCaptcha = MutableLiveData<SmsCodeCaptcha>()
    /**
     * While a countdown runs, startCountdown sets both the button label and its enabled flag.
     */
    val sendCodeText = MutableLiveData<String>()
    val sendCodeEnabled = MutableLiveData<Boolean>()

    init {
        sendCodeText.value = "发送验证码"
        sendCodeEnabled.value = true
    }

    fun resetState() {
        uiState.update { ConstantCaptchaState.INSTANCE }
    }

    /**
     * 发送验证码。
     */
    @JvmName("sendSmsCode")
    suspend fun sendSmsCode(
        request: ImageCaptchaRequest,
        captcha: InputCaptcha
    ): Result<Unit> {
        // Anything other than true counts as disabled, so a send during a countdown fails at once
        // without calling the repository.
        if (sendCodeEnabled.value != true) {
            return Result.failure(IllegalStateException("请稍后再试"))
        }
        // The timestamp and the countdown are set up before the request and are not undone if it
        // fails, so sending stays locked for the full countdown either way.
        captchaRepository.lastRequestNanos = SystemClock.elapsedRealtimeNanos()
        viewModelScope.launch { startCountdown() }
        // On success the captcha is kept for register, and the caller gets only Unit.
        return captchaRepository.requestSmsCode(
            phone = request.phone,
            captcha = captcha,
            traceId = TraceId.Register.SendSmsCode
        ).onSuccess { smsCodeCaptcha.value = it }
            .map { Unit }
    }


    /**
     * 注册提交。
     */
    suspend fun register(source: String) {
        // Checks run in a fixed order and stop at the first gap, so only one error shows; for
        // example, an empty phone and an empty password report only the phone error.
        val phoneVal = phone.get()
        if (phoneVal.isNullOrEmpty()) {
            uiState.update { CaptchaStateValidateFailed(2131951744) }
            return
        }
        val pwdVal = password.get()
        if (pwdVal.isNullOrEmpty()) {
            uiState.update { CaptchaStateValidateFailed(2131951745) }
            return
        }
        // Only a successful sendSmsCode sets this.
        val smsCaptcha = smsCodeCaptcha.value
        if (smsCaptcha == null) {
            uiState.update { CaptchaStateValidateFailed(2131951754) }
            return
        }
        val captchaCodeVal = captchaCode.get()
        if (captchaCodeVal.isNullOrEmpty()) {
            uiState.update { CaptchaStateValidateFailed(2131951741) }
            return
        }
        val confirmPwdVal = confirmPassword.get()
        if (confirmPwdVal.isNullOrEmpty()) {
            uiState.update { CaptchaStateValidateFailed(2131951743) }
            return
        }
        // The invite code is not checked and may be passed on as null or empty.
        val inviteCodeVal = inviteCode.get()
        // A null agreement counts as not agreed.
        if (agreed.get() != true) {
            uiState.update { CaptchaStateValidateFailed(2131951735) }
            return
        }

        // This is published before the suspending call, so observers see it while the request is
        // in flight.
        uiState.update { ConstantCaptchaState.INSTANCE2 }
        val startNanos = System.currentTimeMillis()
        authRepository.register(
            phone = phoneVal,
            username = captchaCodeVal,
            confirmPassword = confirmPwdVal,
            smsCodeCaptcha = smsCaptcha,
            password = pwdVal,
            InviteCode = inviteCodeVal,
            Source = source
        ).run {
            // Carries the difference between the two currentTimeMillis readings; for example, a
            // start of 1000 and a finish of 1350 give 350.
            onSuccess {
                uiState.update { RequestTiming(System.currentTimeMillis() - startNanos) }
            }
            // The repository's exception is passed on unchanged.
            onFailure { error ->
                uiState.update { SubmitFailedState(error) }
            }
        }
    }


    /**
     * 倒计时。
     */
    suspend fun startCountdown() {
        // The flag is cleared before suspending, so sendSmsCode rejects calls until runCountdown
        // returns.
        sendCodeEnabled.value = false
        // runCountdown suspends and calls back with each remaining value, which is written to the
        // label as plain text.
        captchaRepository.runCountdown { remaining -> sendCodeText.value = remaining.toString() }
        // These run only if runCountdown returns normally; if the coroutine is cancelled, the flag
        // and label stay as the countdown left them.
        sendCodeEnabled.value = true
        sendCodeText.value = getApplication<Application>().getString(R.string.login_password_get_captcha)
    }
}
